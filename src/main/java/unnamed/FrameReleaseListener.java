/*
 * Completion listener of a scan task: whatever the outcome, including cancellation, it releases
 * the frame. kind tells which listener of the pipeline this is; the scan pipeline uses 3.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameReleaseListener implements ResultConsumer {
    public final AtomicBoolean bitmapUsed;
    public final ObjectHolder filteredBitmap;
    public final CameraFrame frame;
    public final int kind;

    public FrameReleaseListener(AtomicBoolean bitmapUsed, ObjectHolder filteredBitmap, CameraFrame frame, int kind) {
        this.bitmapUsed = bitmapUsed;
        this.filteredBitmap = filteredBitmap;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public final void accept(Object task) {
        ScannerController.releaseFrame(bitmapUsed, filteredBitmap, frame);
    }
}
