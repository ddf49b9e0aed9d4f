/*
 * A future that is done from construction and holds a fixed value. It cannot be cancelled, and
 * every listener is handed to its executor as soon as it is added.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CompletedFuture implements ResultFuture {
    /**
     * Shared done future whose value is null.
     */
    public static final CompletedFuture NULL_FUTURE = new CompletedFuture(null);
    public final Object value;

    public CompletedFuture(Object value) {
        this.value = value;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return this.value;
    }

    @Override
    public final String toString() {
        return "CompletedFuture[" + this.value + "]";
    }
}
