/*
 * Turns one value into a future of the next step.
 */
package unnamed;

public interface AsyncTransform {
    ObservableFuture apply(Object input);
}
