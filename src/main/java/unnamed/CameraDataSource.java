/*
 * Where a camera's static metadata comes from.
 */
package unnamed;

public interface CameraDataSource {
}
