/*
 * Told when a binder client fails to connect.
 */
package unnamed;

public interface OnConnectionFailedListener {
}
