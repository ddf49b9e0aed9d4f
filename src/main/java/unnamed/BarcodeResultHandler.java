/*
 * Receives the barcodes the scanner read from one frame, hands them to the controller's result
 * callback and then releases the frame. The frame is released even if the callback throws.
 */
package unnamed;

import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BarcodeResultHandler implements ResultConsumer {
    public final ScannerController scanner;
    public final CameraFrame frame;
    /**
     * The scanner input the barcodes were read from.
     */
    public final InputImage input;
    public final AtomicBoolean bitmapUsed;
    public final ObjectHolder filteredBitmap;

    public BarcodeResultHandler(ScannerController scanner, CameraFrame frame, InputImage input,
            AtomicBoolean bitmapUsed, ObjectHolder filteredBitmap) {
        this.scanner = scanner;
        this.frame = frame;
        this.input = input;
        this.bitmapUsed = bitmapUsed;
        this.filteredBitmap = filteredBitmap;
    }

    @Override
    public final void accept(Object barcodes) {
        try {
            scanner.resultCallback.accept(barcodes);
        } finally {
            ScannerController.releaseFrame(bitmapUsed, filteredBitmap, frame);
        }
    }
}
