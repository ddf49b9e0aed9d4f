/*
 * The state a future's helpers swap: its waiters, its listeners and its value.
 */
package unnamed;

public class FutureState {
    public volatile WaiterNode waiters;
    public volatile ListenerNode listeners;
    public volatile Object value;
}
