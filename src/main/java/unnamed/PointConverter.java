/*
 * Turns a point value into a PointF.
 */
package unnamed;

import android.graphics.PointF;

public interface PointConverter {
    PointF toPointF(FloatPoint point, int i);
}
