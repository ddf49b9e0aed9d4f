/*
 * The zoom side of a camera control: the sensor's active area, the zoom ratio range, and requests
 * that change the zoom or cancel focus and metering.
 */
package unnamed;

import android.graphics.Rect;

public interface ZoomControl {
    ResultFuture cancelFocusAndMetering(CaptureRequestConfig requestConfig);

    Rect getSensorRect();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    ResultFuture setZoomRatio(float ratio, CaptureRequestConfig requestConfig);
}
