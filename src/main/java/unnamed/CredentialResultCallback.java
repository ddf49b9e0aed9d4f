/*
 * Receives the result of a credential request once the provider has it.
 */
package unnamed;

public interface CredentialResultCallback {
    void invoke(Object result);
}
