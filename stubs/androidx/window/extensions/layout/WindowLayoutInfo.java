/*
 * Plain stand-in for the window extensions' WindowLayoutInfo: the window's display features.
 */
package androidx.window.extensions.layout;

import java.util.List;

public final class WindowLayoutInfo {
    private final List<FoldingFeature> displayFeatures;

    public WindowLayoutInfo(List<FoldingFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<FoldingFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
