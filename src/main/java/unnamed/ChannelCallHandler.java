/*
 * Handles the platform channel calls of one channel.
 */
package unnamed;

public interface ChannelCallHandler {
    void onMethodCall(ChannelCall call, ChannelResult result) throws Exception;
}
