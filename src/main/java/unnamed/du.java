/*
 * Creates a component from the container it is registered in.
 */
package unnamed;

public interface du {
    Object create(lt container);
}
