/*
 * Exercises the camera barcode-scanning path under Robolectric. A MultiHandler wrapping a
 * ScannerController analyses hand-built frames; decoded results go to the shared results list and
 * failure messages to the errors list. Frames are built as a single luma plane of a square size.
 * Shutdown is driven through a MultiHandler of kind 2 around a CameraRuntime, whose future
 * completes only after every stored camera has released. Other tests cover attaching and releasing
 * preview surfaces, the zoom sensor rectangle, bitmap recycling on scan failure and the NORMAL
 * speed throttle, and the decoding tests idle the main looper before reading results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import io.flutter.view.TextureRegistry;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.LazyKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.DetectionSpeed.*;

@RunWith(RobolectricTestRunner.class)
public class CameraScannerTest {
    /**
     * JUnit builds a new instance for each test method, so both lists start empty in every test.
     */
    private final List<Object> results = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    /**
     * The results and errors callbacks are method references onto the lists. In
     * normalSpeedThrottles, frames are fed at 0, 0, 499 and 500 ms of looper time, and the
     * assertions expect only two of them to yield results.
     */
    private ScannerController scanner(DetectionSpeed speed, boolean bitmapMode, ImageConverter converter) {
        return new ScannerController(new BarcodeScanner(), speed, 500, bitmapMode, converter, results::add,
                errors::add);
    }

    private static CameraFrame frame(byte[] luma, int size) {
        return frame(luma, size, 0);
    }

    /**
     * Row y of the picture starts at offset y*size in luma, because the row stride equals the
     * width and the pixel stride is 1, so luma must hold size*size bytes. getBuffer wraps the
     * array anew on each call, so every reader starts at position 0 over the same bytes.
     */
    private static CameraFrame frame(byte[] luma, int size, int rotationDegrees) {
        Image.Plane plane = new Image.Plane() {
            public int getRowStride() { return size; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(luma); }
        };
        return new CameraFrame(new Image() {
            public int getFormat() { return ImageFormat.YUV_420_888; }
            public int getWidth() { return size; }
            public int getHeight() { return size; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return new Plane[] { plane }; }
            public void close() { }
        }, new FrameInfo(rotationDegrees));
    }

    /**
     * A 2x2 bitmap stands for the filtered image whose recycling the failure test checks.
     */
    private static Bitmap bitmap() {
        return Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    }

    /**
     * The rectangle comes from camera "0", read through a CameraCharacteristicsReader, a
     * CameraInfoSource and a CameraZoomControl in turn.
     */
    private static Rect sensorRect(CameraCharacteristics metadata) {
        var reader = new CameraCharacteristicsReader("0", metadata);
        return new CameraZoomControl(new CameraInfoSource(reader)).getSensorRect();
    }

    private static ObservableFuture shutDown(CameraRuntime runtime) {
        return FutureAdapter.getFuture(new MultiHandler(2, runtime));
    }

    @Test
    public void shutdownWaitsForBothCameras() {
        // releases[i] receives the completer of camera i's release future, and the test completes
        // those futures by hand.
        var releases = new FutureCompleter[2];
        var store = new CameraStore();
        for (int i = 0; i < 2; i++) {
            // The lambda needs an effectively final copy of the loop index.
            var at = i;
            store.cameras.put("" + i, (CameraHandle) () -> FutureAdapter.getFuture(c -> releases[at] = c));
        }
        var rotation = new DisplayRotationMonitor(new OrientationEventListener(RuntimeEnvironment.getApplication()) {
            public void onOrientationChanged(int orientation) { }
        });
        // A value other than -1 is set so that the reset done by shutdown can be seen.
        rotation.lastRotation = 90;
        var monitor = Executors.newSingleThreadExecutor();
        // Runnable::run runs callbacks inline, so done can be checked right after each set call.
        var runtime = new CameraRuntime(monitor, LazyKt.lazyOf(rotation), store, Runnable::run);
        var done = shutDown(runtime);

        // The monitor executor, the store and the rotation are all reset at once, before any
        // camera has finished releasing.
        assertTrue(monitor.isShutdown() && store.cameras.isEmpty() && rotation.lastRotation == -1);
        releases[0].set(null);
        assertFalse(done.isDone());
        releases[1].set(null);
        assertTrue(done.isDone() && store.deinitFuture == null);
        // With the store now empty, a second shutdown completes at once.
        assertTrue(shutDown(runtime).isDone()); // no camera left
    }

    @Test
    public void qrFrameReachesHandler() throws Exception {
        var qr = new QRCodeWriter().encode("SANI-42", BarcodeFormat.QR_CODE, 120, 120);
        var luma = new byte[120 * 120];
        for (int i = 0; i < luma.length; i++) {
            // BitMatrix.get takes (x, y), and x = i % 120 with y = i / 120 keeps the matrix in
            // row-major order. Set modules become 255, so the code is drawn light on dark; the
            // Code 128 test does the opposite.
            luma[i] = qr.get(i % 120, i / 120) ? (byte) 255 : 0;
        }
        var frame = frame(luma, 120);
        new MultiHandler(19, scanner(UNRESTRICTED, true, null)).analyzeImage(frame);
        ShadowLooper.idleMainLooper();

        // Each result entry is a list of ZXing Results from one frame.
        assertEquals("SANI-42", ((Result) ((List) results.get(0)).get(0)).getText());
        assertTrue(errors.isEmpty() && frame.isClosed());
    }

    @Test
    public void sidewaysMediaImageIsRead() {
        var code = new Code128Writer().encode("SANI-42", BarcodeFormat.CODE_128, 200, 200);
        var luma = new byte[200 * 200];
        for (int i = 0; i < luma.length; i++) {
            // The pixel at row r and column c takes the code's bit at x = 199 - r, y = c. The bars
            // therefore run across the rows, and image row 0 holds the code's last column.
            // Rotation 90 is passed with the frame so that the converter can turn it upright.
            luma[i] = code.get(199 - i / 200, i % 200) ? 0 : (byte) 255;
        }
        // With bitmap mode off, the frame goes through the given converter, here ML Kit's
        // InputImage.fromMediaImage.
        new MultiHandler(19, scanner(UNRESTRICTED, false, InputImage::fromMediaImage)).analyzeImage(frame(luma, 200, 90));
        ShadowLooper.idleMainLooper();

        assertEquals("SANI-42", ((Result) ((List) results.get(0)).get(0)).getText());
    }

    @Test
    public void earlyExitsCloseFrame() {
        // A frame with a null Image must be closed without producing a result or an error.
        var empty = new CameraFrame((Image) null, new FrameInfo(0));
        new MultiHandler(19, scanner(UNRESTRICTED, false, null)).analyzeImage(empty);
        assertTrue(empty.isClosed() && results.isEmpty() && errors.isEmpty());

        var frame = frame(new byte[4], 2);
        // When the converter throws, its message becomes the only reported error and the frame is
        // still closed.
        new MultiHandler(19, scanner(UNRESTRICTED, false, (image, rotation) -> {
            throw new IllegalStateException("bad format");
        })).analyzeImage(frame);
        assertTrue(errors.equals(List.of("bad format")) && frame.isClosed());
    }

    @Test
    public void attachSurface() {
        var surface = new Surface(new SurfaceTexture(0));
        var size = new int[2];
        var callback = new Object[1];
        // The producer records the size and callback it is given, so the test can check what
        // attachSurface passed to it.
        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer() {
            public void setCallback(Callback c) { callback[0] = c; }
            public void setSize(int w, int h) { size[0] = w; size[1] = h; }
            public Surface getSurface() { return surface; }
        };
        var request = new SurfaceRequestInfo(new Size(640, 480));
        new MultiHandler(null, producer).attachSurface(request);

        assertArrayEquals(new int[] { 640, 480 }, size);
        assertSame(surface, request.surface);
        ((IndexedCallback) callback[0]).onSurfaceCleanup();
        assertTrue(request.invalidated);
    }

    @Test
    public void surfaceReleaser() {
        var session = new CaptureSessionState();
        // One surface is counted as open, so the release should bring the count to 0 and mark the
        // session released.
        session.openSurfaces = 1;
        var holder = new CameraStateHolder();
        holder.frameCallback = t -> { };
        var texture = new SurfaceTexture(0);
        var surface = new Surface(texture);
        // Accepting any FrameInfo triggers the release, which also drops the holder's frame
        // callback and releases the surface.
        new SurfaceReleaser(session, holder, texture, surface).accept(new FrameInfo(0));

        assertTrue(holder.frameCallback == null && !surface.isValid());
        assertTrue(session.openSurfaces == 0 && session.released);
    }

    @Test
    public void zoomSensorRect() {
        var metadata = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Without SENSOR_INFO_ACTIVE_ARRAY_SIZE set, the control reports 4000x3000; once the key
        // is set, the stored rectangle is returned.
        assertEquals(new Rect(0, 0, 4000, 3000), sensorRect(metadata));
        shadowOf(metadata).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
        assertEquals(new Rect(0, 0, 640, 480), sensorRect(metadata));
    }

    @Test
    public void frameReleasedOnce() {
        var holder = new ObjectHolder();
        var filtered = bitmap();
        holder.value = filtered;
        var used = new AtomicBoolean();
        var frame = frame(new byte[4], 2);
        // The used flag is shared with the later FrameReleaseListener. The failure path recycles
        // the held bitmap, closes the frame and reports the exception message.
        var failure = new ScanFailureListener(scanner(NORMAL, true, null), used, holder, frame, 1);
        failure.onFailure(new Exception("scan failed"));
        assertTrue(filtered.isRecycled() && frame.isClosed() && errors.equals(List.of("scan failed")));

        holder.value = filtered = bitmap();
        // Because used was consumed by the failure above, the assertion expects this listener to
        // leave the new bitmap unrecycled.
        new FrameReleaseListener(used, holder, frame, 3).accept(null);
        assertFalse(filtered.isRecycled());
    }

    @Test
    public void normalSpeedThrottles() {
        var analyzer = new MultiHandler(19, scanner(NORMAL, true, null));
        var second = frame(new byte[4], 2);
        analyzer.analyzeImage(frame(new byte[4], 2));
        analyzer.analyzeImage(second);
        // At 499 ms, the second frame, which arrived during the first one's interval, has been
        // closed and only one result exists.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertTrue(second.isClosed() && results.size() == 1);
        analyzer.analyzeImage(frame(new byte[4], 2));
        // Advancing to 500 ms comes before the fourth frame, which the final assertion expects to
        // add the second result.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        analyzer.analyzeImage(frame(new byte[4], 2));
        ShadowLooper.idleMainLooper();
        assertEquals(2, results.size());
    }
}
