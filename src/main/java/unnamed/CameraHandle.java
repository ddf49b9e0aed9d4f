/*
 * An open camera. release closes it and returns a future that is done once the camera is fully
 * released.
 */
package unnamed;

public interface CameraHandle {
    ObservableFuture release();
}
