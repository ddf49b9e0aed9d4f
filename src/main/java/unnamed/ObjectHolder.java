/*
 * A mutable box for one value, shared by callbacks that must see the same object.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
}
