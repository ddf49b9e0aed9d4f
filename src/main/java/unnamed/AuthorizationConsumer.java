/*
 * Receives the result of an authorization request.
 */
package unnamed;

public interface AuthorizationConsumer {
    void invoke(Object authorizationResult);
}
