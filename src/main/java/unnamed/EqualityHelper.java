/*
 * Null-safe equality and hashing of single values.
 */
package unnamed;

public final class EqualityHelper {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
