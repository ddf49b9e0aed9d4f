/*
 * Key of a component: a qualifier type and the component's type; equal keys find one component.
 */
package unnamed;

public final class b91 {
    public final Class qualifier;
    public final Class type;

    public b91(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b91 && ((b91) other).qualifier.equals(qualifier) && ((b91) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }
}
