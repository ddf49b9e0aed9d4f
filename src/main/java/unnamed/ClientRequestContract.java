/*
 * A request made through an ApiClient.
 */
package unnamed;

public interface ClientRequestContract {
}
