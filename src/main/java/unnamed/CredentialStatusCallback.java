/*
 * Receives the status a credential provider reports for a request.
 */
package unnamed;

public interface CredentialStatusCallback {
    void invoke(Object status);
}
