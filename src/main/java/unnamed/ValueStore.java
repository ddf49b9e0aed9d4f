/*
 * Holds a value.
 */
package unnamed;

public final class ValueStore {
    public Object value;
}
