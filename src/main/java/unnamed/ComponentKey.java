/*
 * Key of a component: a qualifier type and the component's type; equal keys find one component.
 */
package unnamed;

public final class ComponentKey {
    public final Class qualifier;
    public final Class type;

    public ComponentKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComponentKey && ((ComponentKey) other).qualifier.equals(qualifier)
                && ((ComponentKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }
}
