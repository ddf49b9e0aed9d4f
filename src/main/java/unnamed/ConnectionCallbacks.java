/*
 * Told when a binder client connects or is suspended.
 */
package unnamed;

public interface ConnectionCallbacks {
}
