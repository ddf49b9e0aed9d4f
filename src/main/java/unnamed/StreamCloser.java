/*
 * Closes a stream after a failure; a failure of the close is added to the first throwable as
 * suppressed, so the first stays the one rethrown.
 */
package unnamed;

import java.io.Closeable;

public final class StreamCloser {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
