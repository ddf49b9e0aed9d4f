/*
 * A listener of a future with the executor it runs on, linked to the next listener.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode {
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
