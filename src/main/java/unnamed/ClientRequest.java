/*
 * Request type that passes its ApiClient to ClientRequestBase and adds nothing else.
 */
package unnamed;

public final class ClientRequest extends ClientRequestBase implements ClientRequestContract {
    public ClientRequest(ApiClient apiClient) {
        super(apiClient);
    }
}
