/*
 * A platform channel call from the Flutter side: the method name and its arguments.
 */
package unnamed;

public class ChannelCall {
    public final String method;
    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
