/*
 * The shared executor for work that must run on the main thread.
 */
package unnamed;

public final class MainThreadExecutors {
    public static final MainThreadExecutor MAIN = new MainThreadExecutor();
}
