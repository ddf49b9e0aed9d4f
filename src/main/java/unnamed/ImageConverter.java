/*
 * Turns a camera image and its rotation in degrees into the scanner's InputImage; it may throw
 * when the image format is not supported.
 */
package unnamed;

import android.media.Image;

public interface ImageConverter {
    Object convert(Image image, int rotationDegrees) throws Exception;
}
