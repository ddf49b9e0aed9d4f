/*
 * Creates a component from the container it is registered in.
 */
package unnamed;

public interface ComponentCreator {
    Object create(ComponentContainer container);
}
