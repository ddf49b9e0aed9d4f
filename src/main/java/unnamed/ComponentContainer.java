/*
 * A component container: looks components up by their qualified key.
 */
package unnamed;

public interface ComponentContainer {
    Object get(ComponentKey key);
}
