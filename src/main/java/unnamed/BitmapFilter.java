/*
 * Returns a new bitmap with the colours of the source inverted and its alpha kept, so a code
 * printed light on dark reads as dark on light. The source bitmap is not changed.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFilter {
    public static Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (pixels[i] & 0xff000000) | (~pixels[i] & 0x00ffffff);
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
