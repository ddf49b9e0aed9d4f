/*
 * Window insets with the view they came from, if any; impl holds the insets and their overrides.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final Impl impl;

    private WindowInsetsWrapper(Impl impl) {
        this.impl = impl;
    }

    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        insets.getClass();
        return new WindowInsetsWrapper(new Impl(view, insets));
    }

    public static final class Impl {
        public final View view;
        public final WindowInsets insets;
        public WindowInsets[] overrides;

        Impl(View view, WindowInsets insets) {
            this.view = view;
            this.insets = insets;
        }

        public void setOverrides(WindowInsets[] overrides) {
            this.overrides = overrides;
        }
    }
}
