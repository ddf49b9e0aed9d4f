/*
 * Executor that runs its tasks on the executor it wraps.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class f60 implements Executor {
    public final Executor executor;

    public f60(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
