/*
 * Turns a point value into a PointF.
 */
package unnamed;

import android.graphics.PointF;

public interface ry0 {
    PointF toPointF(my0 point, int i);
}
