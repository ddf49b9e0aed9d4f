/*
 * Plain stand-in for the window extensions' FoldingFeature: its bounds and type.
 */
package androidx.window.extensions.layout;

import android.graphics.Rect;

public final class FoldingFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;
    private final Rect bounds;
    private final int type;

    public FoldingFeature(Rect bounds, int type) {
        this.bounds = bounds;
        this.type = type;
    }

    public Rect getBounds() {
        return bounds;
    }

    public int getType() {
        return type;
    }
}
