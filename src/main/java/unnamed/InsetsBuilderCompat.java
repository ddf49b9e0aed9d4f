/*
 * Builds window insets through a platform WindowInsets.Builder, then wraps the result with no
 * source insets and clears its overrides before returning it.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderCompat extends InsetsBuilderBase {
    public final WindowInsets.Builder insetsBuilder;

    public InsetsBuilderCompat() {
        insetsBuilder = WindowInsetsFactory.newBuilder();
    }

    @Override
    public WindowInsetsWrapper build() {
        // Copy pending changes into the platform builder before building.
        applyPending();
        WindowInsetsWrapper insets = WindowInsetsWrapper.wrap(null, insetsBuilder.build());
        insets.impl.setOverrides(null);
        return insets;
    }
}
