/*
 * Size of an iterable when it is a collection, or a default guess otherwise.
 */
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
