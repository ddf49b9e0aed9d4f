/*
 * An error reply decoded from a channel envelope: its code, message and details.
 */
package unnamed;

public final class ChannelErrorException extends RuntimeException {
    public final String code;
    public final Object details;

    public ChannelErrorException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
