/*
 * Qualifier of the background executor component.
 */
package unnamed;

public @interface iu0 {
}
