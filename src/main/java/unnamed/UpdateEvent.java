/*
 * One update handed to an UpdateListener; it carries nothing but its identity.
 */
package unnamed;

public final class UpdateEvent {
}
