/*
 * A zoom control with no real zoom. The minimum and maximum ratio are both 1.0, and cancel and
 * set-zoom calls return an already completed future holding Unit without using the request. Its
 * only camera read is the sensor's active array size.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import java.util.List;

import kotlin.Unit;

public final class CameraZoomControl implements ZoomControl {
    /**
     * Lists the single camera characteristic this control reads.
     */
    public static final List REQUIRED_KEYS = ListFactory.singletonList(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    public final CameraInfoSource cameraInfo;

    public CameraZoomControl(CameraInfoSource cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final ResultFuture cancelFocusAndMetering(CaptureRequestConfig requestConfig) {
        return CompletedFutures.of(Unit.INSTANCE);
    }

    @Override
    public final Rect getSensorRect() {
        CameraDataSource metadata = this.cameraInfo.cameraMetadata;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        CameraCharacteristicsReader reader = (CameraCharacteristicsReader) metadata;
        Rect rect = (Rect) reader.get(key);
        if (rect != null) {
            return rect;
        }
        if (LogFlags.isWarnEnabled()) {
            String cameraName = Identifiers.toDisplayString(reader.cameraId);
            Log.w("CXCP", "Failed to read SENSOR_INFO_ACTIVE_ARRAY_SIZE for " + cameraName + "!");
        }
        // If the key is absent, a warning is logged when warnings are enabled, and a fixed 4000 by
        // 3000 rectangle at the origin is returned, so the result is never null.
        return new Rect(0, 0, 4000, 3000);
    }

    @Override
    public final float getMaxZoomRatio() {
        return 1.0f;
    }

    @Override
    public final float getMinZoomRatio() {
        return 1.0f;
    }

    @Override
    public final ResultFuture setZoomRatio(float f, CaptureRequestConfig requestConfig) {
        return CompletedFutures.of(Unit.INSTANCE);
    }
}
