/*
 * Component container holding the components it was built with, by qualified key.
 */
package unnamed;

import java.util.Map;

public final class MapComponentContainer implements ComponentContainer {
    public final Map<ComponentKey, Object> components;

    public MapComponentContainer(Map<ComponentKey, Object> components) {
        this.components = components;
    }

    @Override
    public Object get(ComponentKey key) {
        return components.get(key);
    }
}
