/*
 * An authorize request failed: the error type, the message and any extra details the failure
 * carried.
 */
package unnamed;

public final class AuthorizeException extends Exception {
    public final AuthorizeErrorType type;
    public final Object details;

    public AuthorizeException(AuthorizeErrorType type, String message, Object details) {
        super(message);
        this.type = type;
        this.details = details;
    }
}
