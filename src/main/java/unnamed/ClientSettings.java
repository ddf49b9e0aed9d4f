/*
 * Settings a binder client is built with.
 */
package unnamed;

public final class ClientSettings {
}
