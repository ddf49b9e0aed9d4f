/*
 * Marker type that PushSdk's variants also stand for; it declares nothing.
 */
package unnamed;

public interface h50 {
}
