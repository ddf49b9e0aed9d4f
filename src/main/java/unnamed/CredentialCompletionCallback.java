/*
 * Receives the value a credential operation completed with.
 */
package unnamed;

public interface CredentialCompletionCallback {
    void invoke(Object result);
}
