/*
 * A function of no arguments.
 */
package unnamed;

public interface ZeroArgFunction {
    Object invoke();
}
