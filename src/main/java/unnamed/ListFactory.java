/*
 * Read-only lists built from an array or from one element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Collections.unmodifiableList(Arrays.asList(elements)) : Collections.emptyList();
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
