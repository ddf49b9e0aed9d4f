/*
 * Base of requests made through an ApiClient, which it keeps.
 */
package unnamed;

public abstract class ClientRequestBase {
    public final ApiClient apiClient;

    public ClientRequestBase(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
