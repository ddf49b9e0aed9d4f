/*
 * Throws the exceptions iterators report.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowHelper {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
