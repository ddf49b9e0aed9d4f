/*
 * A value that PushSdk.isSupported is asked about.
 */
package unnamed;

public final class uf1 {
}
