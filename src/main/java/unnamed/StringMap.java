/*
 * A map from String keys to String values.
 */
package unnamed;

import java.util.HashMap;

public final class StringMap extends HashMap<String, String> {
    public StringMap(int initialCapacity) {
        super(initialCapacity);
    }
}
