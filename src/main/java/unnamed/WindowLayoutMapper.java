/*
 * Translates the window extension's layout into a WindowLayoutState; features of other types
 * are left out.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.List;

public final class WindowLayoutMapper {
    public static WindowLayoutState translate(Context context, WindowLayoutInfo info) {
        List<WindowLayoutState.Feature> features = new ArrayList<>();
        for (FoldingFeature feature : info.getDisplayFeatures()) {
            // Only the fold and hinge type codes map to a kind; any other code gives null, so the
            // check below leaves that feature out instead of adding an entry with a null type.
            NamedKind type = feature.getType() == FoldingFeature.TYPE_FOLD ? NamedKind.FOLD
                    : feature.getType() == FoldingFeature.TYPE_HINGE ? NamedKind.HINGE : null;
            if (type != null) {
                features.add(new WindowLayoutState.Feature(type, feature.getBounds()));
            }
        }
        // An info with no fold or hinge yields a state whose feature list is empty, not null.
        return new WindowLayoutState(features);
    }
}
