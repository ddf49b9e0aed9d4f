/*
 * Component container holding the components it was built with, by qualified key.
 */
package unnamed;

import java.util.Map;

public final class z2 implements lt {
    public final Map<b91, Object> components;

    public z2(Map<b91, Object> components) {
        this.components = components;
    }

    @Override
    public Object f(b91 key) {
        return components.get(key);
    }
}
