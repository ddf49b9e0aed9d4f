/*
 * Counts pending updates under its lock; onUpdate is told about each update after the count was
 * raised for it.
 */
package unnamed;

public abstract class PendingTracker {
    public final Object lock = new Object();
    public int pendingCount;

    public abstract void onUpdate(UpdateEvent update);
}
