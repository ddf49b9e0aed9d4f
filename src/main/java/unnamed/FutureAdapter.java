/*
 * A future finished from outside through a FutureCompleter. getFuture creates the future and its
 * completer and passes the completer to the resolver; the resolver's return value becomes the tag
 * shown by toString, and an exception it throws fails the future. The first completion wins, and
 * listeners run once, each on its own executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * All state sits behind one lock object. complete marks the future done exactly once, stores the
 * outcome, wakes threads blocked in get and then runs the queued listeners after the lock is
 * released. Both get variants wait on the same lock until done is true, then report through
 * result.
 */
public final class FutureAdapter implements ObservableFuture {
    private final Object lock = new Object();
    /**
     * Parallel lists: the listener at index i runs on the executor at index i, so they are always
     * added and cleared together.
     */
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    private Object tag;

    public static ObservableFuture getFuture(CompleterResolver resolver) {
        FutureAdapter future = new FutureAdapter();
        FutureCompleter completer = new FutureCompleter(future);
        try {
            future.tag = resolver.execute(completer);
        } catch (Exception e) {
            // If the resolver already finished the future before throwing, complete returns false
            // and this exception is dropped.
            future.complete(null, e, false);
        }
        return future;
    }

    /**
     * Returns false, and changes nothing, when the future is already done.
     */
    final boolean complete(Object value, Throwable failure, boolean cancel) {
        List<Runnable> runListeners;
        List<Executor> runExecutors;
        synchronized (lock) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancel;
            // The pending listeners are copied and cleared inside the lock. They then run outside
            // it, so a listener that blocks or calls back into this future does not hold the lock.
            runListeners = new ArrayList<>(listeners);
            runExecutors = new ArrayList<>(executors);
            listeners.clear();
            executors.clear();
            lock.notifyAll();
        }
        for (int i = 0; i < runListeners.size(); i++) {
            runExecutors.get(i).execute(runListeners.get(i));
        }
        return true;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        synchronized (lock) {
            if (!done) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        // Already done: the listener is handed straight to its executor instead of being queued.
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is not used, since no running task is held here; cancelling only
        // completes the future as cancelled.
        return complete(null, null, true);
    }

    @Override
    public final boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public final boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
            TimeoutException {
        // The deadline is fixed before taking the lock, and the time left is recomputed on each
        // wakeup, so spurious or early wakeups never lengthen the total wait.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Future not done: " + tag);
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    private Object result() throws ExecutionException {
        // Cancellation is checked first; a cancelled completion stores a null failure anyway.
        if (cancelled) {
            throw new CancellationException("Future was cancelled: " + tag);
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public final String toString() {
        synchronized (lock) {
            return "FutureAdapter[tag=" + tag + (done ? ", done" : ", pending") + "]";
        }
    }
}
