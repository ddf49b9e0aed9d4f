/*
 * The client an API request is made through.
 */
package unnamed;

public interface ApiClient {
}
