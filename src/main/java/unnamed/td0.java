/*
 * A platform channel call as the JSON method codec builds it: W is the method name and X the
 * arguments, the same call the channel handlers read as method and arguments.
 */
package unnamed;

public final class td0 extends ChannelCall {
    public final Object W;
    public final Object X;

    /**
     * The int argument is the codec's marker for a decoded call; it is not kept.
     */
    public td0(String method, int marker, Object arguments) {
        super(method, arguments);
        this.W = method;
        this.X = arguments;
    }
}
