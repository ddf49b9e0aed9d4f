/*
 * Marks an iterator over a read-only sequence.
 */
package unnamed;

public interface MappedMarker {
}
