/*
 * Executor that runs its tasks on the executor it wraps.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final Executor executor;

    public DelegatingExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
