/*
 * The registration call whose finished task MultiHandler.then turns into a registration id; it
 * holds no state of its own.
 */
package unnamed;

public final class RegistrationRpc {
}
