/*
 * Builds maps from named values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtil {
    /**
     * An insertion-ordered map of the entries; a later entry with the same name replaces the value.
     */
    public static Map fromPairs(NamedValue[] entries) {
        Map map = new LinkedHashMap(MapSizing.capacityFor(entries.length));
        for (NamedValue entry : entries) {
            map.put(entry.name, entry.value);
        }
        return map;
    }
}
