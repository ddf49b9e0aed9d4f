/*
 * Receives the reply to a message sent over a platform channel; the reply may be null.
 */
package unnamed;

public interface ReplyHandler {
    void onKeyEventReply(Object reply);
}
