/*
 * Implements CasHelper's compare-and-set operations by locking on the future itself, so each
 * compare and write of waiters, listeners or value happens as one step for all threads that use
 * this helper. setNext and setThread write fields of a waiter node without taking any lock.
 */
package unnamed;

/**
 * CasHelper based on synchronized.
 */
public final class SynchronizedAtomicHelper extends CasHelper {
    @Override
    public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters == expect) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            if (future.listeners == expect) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            // This is an identity comparison: an equal but distinct object does not match, so the
            // swap is refused and false is returned.
            if (future.value == expect) {
                future.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
