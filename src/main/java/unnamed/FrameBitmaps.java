/*
 * Copies a camera frame's image into a new ARGB bitmap of the same size. RGBA_8888 images are
 * copied pixel by pixel; YUV_420_888 images keep only the luma plane, which gives a grey picture
 * that is all a barcode reader needs. Any other format throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public final class FrameBitmaps {
    public static Bitmap toBitmap(CameraFrame frame) {
        return toBitmap(frame.delegate.getImage());
    }

    public static Bitmap toBitmap(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int format = image.getFormat();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int[] pixels = new int[width * height];

        if (format == PixelFormat.RGBA_8888) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int offset = y * rowStride + x * pixelStride;
                    int r = buffer.get(offset) & 0xff;
                    int g = buffer.get(offset + 1) & 0xff;
                    int b = buffer.get(offset + 2) & 0xff;
                    int a = buffer.get(offset + 3) & 0xff;
                    pixels[y * width + x] = (a << 24) | (r << 16) | (g << 8) | b;
                }
            }
        } else if (format == ImageFormat.YUV_420_888) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int luma = buffer.get(y * rowStride + x * pixelStride) & 0xff;
                    pixels[y * width + x] = 0xff000000 | (luma << 16) | (luma << 8) | luma;
                }
            }
        } else {
            throw new IllegalArgumentException("Unsupported image format " + format);
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
