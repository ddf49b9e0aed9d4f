/*
 * Failure listener of a scan task: it releases the frame and reports the exception's localized
 * message, or its toString when there is none, to the controller's error callback. kind tells
 * which listener of the pipeline this is; the scan pipeline uses 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanFailureListener implements FailureListener {
    public final ScannerController scanner;
    public final AtomicBoolean bitmapUsed;
    public final ObjectHolder filteredBitmap;
    public final CameraFrame frame;
    public final int kind;

    public ScanFailureListener(ScannerController scanner, AtomicBoolean bitmapUsed, ObjectHolder filteredBitmap,
            CameraFrame frame, int kind) {
        this.scanner = scanner;
        this.bitmapUsed = bitmapUsed;
        this.filteredBitmap = filteredBitmap;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        ScannerController.releaseFrame(bitmapUsed, filteredBitmap, frame);

        String message = exception.getLocalizedMessage();
        scanner.errorCallback.invoke(message == null ? exception.toString() : message);
    }
}
