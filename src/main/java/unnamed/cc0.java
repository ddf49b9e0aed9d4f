/*
 * The reply to a platform channel call; d is the success reply.
 */
package unnamed;

public interface cc0 extends ChannelResult {
    default void d(Object result) {
        success(result);
    }
}
