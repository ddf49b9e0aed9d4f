/*
 * Qualifier of the background executor component.
 */
package unnamed;

public @interface Background {
}
