/*
 * Tells whether a value is supported.
 */
package unnamed;

public interface SupportCheck {
    boolean isSupported(uf1 value);
}
