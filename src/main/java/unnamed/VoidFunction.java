/*
 * A function whose result is always null or a Void.
 */
package unnamed;

public interface VoidFunction {
    Object applyVoid(Object input);
}
