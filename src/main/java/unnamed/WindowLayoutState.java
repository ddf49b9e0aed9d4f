/*
 * A window's layout as the app sees it: its display features, each a FOLD or HINGE with bounds.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class WindowLayoutState {
    public final List<Feature> displayFeatures;

    public WindowLayoutState(List<Feature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public static final class Feature {
        public final NamedKind type;
        public final Rect bounds;

        public Feature(NamedKind type, Rect bounds) {
            this.type = type;
            this.bounds = bounds;
        }
    }
}
