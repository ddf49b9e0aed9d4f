/*
 * Stores in the "push" preferences whether this activity is on screen; the messaging service reads
 * that flag to decide whether to drop app-update notices.
 */
package de.talravo.schulsanitaeter;

import unnamed.BaseActivity;

public final class MainActivity extends BaseActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onPause() {
        getSharedPreferences("push", 0).edit().putBoolean("foreground", false).apply();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getSharedPreferences("push", 0).edit().putBoolean("foreground", true).apply();
    }
}
