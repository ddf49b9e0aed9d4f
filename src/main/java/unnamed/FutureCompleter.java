/*
 * The finishing side of a FutureAdapter. Each method returns false when the future was already
 * done, in which case it has no effect.
 */
package unnamed;

public final class FutureCompleter {
    public final FutureAdapter future;

    public FutureCompleter(FutureAdapter future) {
        this.future = future;
    }

    public final boolean set(Object value) {
        return future.complete(value, null, false);
    }

    public final boolean setException(Throwable failure) {
        return future.complete(null, failure, false);
    }

    public final boolean setCancelled() {
        return future.complete(null, null, true);
    }
}
