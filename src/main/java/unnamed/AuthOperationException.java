/*
 * An authorization operation failed; type names the operation, for example
 * "revokeAccess failed", and the message is the cause's message.
 */
package unnamed;

public final class AuthOperationException extends Exception {
    public final String type;

    public AuthOperationException(String type, String message) {
        super(message);
        this.type = type;
    }
}
