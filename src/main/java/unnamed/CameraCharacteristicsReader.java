/*
 * Camera metadata read from the platform's CameraCharacteristics of one camera. get returns null
 * for a key the camera does not report.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsReader implements CameraDataSource {
    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsReader(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    public final Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
