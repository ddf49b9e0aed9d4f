/*
 * Compare-and-set operations on a future's state.
 */
package unnamed;

/**
 * Compare-and-set on a FutureState's waiters, listeners and value, each returning whether the swap
 * happened; setNext and setThread take no expected value and write a WaiterNode's link and thread
 * outright.
 */
public abstract class CasHelper {
    public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);
}
