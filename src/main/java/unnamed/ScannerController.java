/*
 * Settings and callbacks of one barcode scanning session. throttled is set and cleared on the
 * main thread while detectionSpeed is NORMAL; barcodeScanner is null once the session has no
 * scanner. releaseFrame is the single release step shared by every path of the pipeline.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScannerController {
    public final DetectionSpeed detectionSpeed;
    public final long timeoutMs;
    /**
     * When set, frames are copied to a bitmap and passed through BitmapFilter before scanning;
     * otherwise imageConverter turns the camera image into the scanner input.
     */
    public final boolean bitmapMode;
    public final ImageConverter imageConverter;
    /**
     * Receives the list of barcodes read from a frame.
     */
    public final ResultConsumer resultCallback;
    public final ErrorCallback errorCallback;
    public BarcodeScanner barcodeScanner;
    public boolean throttled;

    public ScannerController(BarcodeScanner barcodeScanner, DetectionSpeed detectionSpeed, long timeoutMs,
            boolean bitmapMode, ImageConverter imageConverter, ResultConsumer resultCallback,
            ErrorCallback errorCallback) {
        this.barcodeScanner = barcodeScanner;
        this.detectionSpeed = detectionSpeed;
        this.timeoutMs = timeoutMs;
        this.bitmapMode = bitmapMode;
        this.imageConverter = imageConverter;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Only the first call for a frame does anything: it marks the frame state used, recycles the
     * filtered bitmap if there is one, and closes the frame. Later calls from the other paths
     * find the flag set and return.
     */
    public static void releaseFrame(AtomicBoolean bitmapUsed, ObjectHolder filteredBitmap, CameraFrame frame) {
        if (!bitmapUsed.compareAndSet(false, true)) {
            return;
        }

        Bitmap bitmap = (Bitmap) filteredBitmap.value;
        filteredBitmap.value = null;
        if (bitmap != null) {
            bitmap.recycle();
        }

        frame.close();
    }
}
