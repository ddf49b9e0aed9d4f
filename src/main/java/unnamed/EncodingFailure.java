/*
 * A value could not be written as JSON, for example because no encoder is registered for its
 * class. Unchecked and not an IOException, so encoders may throw it and callers can tell it
 * apart from a failing stream.
 */
package unnamed;

public final class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
