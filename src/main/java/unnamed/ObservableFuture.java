/*
 * A future that also runs listeners once it is done. Each listener runs on the executor it was
 * added with; a listener added after completion is handed to its executor at once.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
