/*
 * Information about one camera, here just the source of its metadata.
 */
package unnamed;

public final class CameraInfoSource {
    public final CameraDataSource cameraMetadata;

    public CameraInfoSource(CameraDataSource cameraMetadata) {
        this.cameraMetadata = cameraMetadata;
    }
}
