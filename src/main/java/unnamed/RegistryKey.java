/*
 * A key of a registry map.
 */
package unnamed;

public interface RegistryKey {
}
