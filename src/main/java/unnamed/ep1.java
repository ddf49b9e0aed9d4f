/*
 * Tells whether a value is supported.
 */
package unnamed;

public interface ep1 {
    boolean isSupported(uf1 value);
}
