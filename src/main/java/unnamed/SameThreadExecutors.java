/*
 * An executor that runs each task at once on the thread that hands it over.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SameThreadExecutors {
    private static final Executor DIRECT = Runnable::run;

    public static Executor get() {
        return DIRECT;
    }
}
