/*
 * Stores in the "push" preferences whether this activity is on screen; the messaging service reads
 * that flag to decide whether to drop app-update notices.
 */
package de.talravo.schulsanitaeter;

import android.os.Bundle;

import io.flutter.plugin.common.MethodChannel;

import unnamed.BaseActivity;
import unnamed.MultiHandler;

public final class MainActivity extends BaseActivity {
    public static final int STABILITY = 0;
    public static final String PUSH_CHANNEL = "de.talravo.schulsanitaeter/push";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Dart side's push calls are answered by the handler, with this activity as its context.
        new MethodChannel(PUSH_CHANNEL).setMethodCallHandler(new MultiHandler(11, this));
    }

    @Override
    public final void onPause() {
        getSharedPreferences("push", MODE_PRIVATE).edit().putBoolean("foreground", false).apply();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getSharedPreferences("push", MODE_PRIVATE).edit().putBoolean("foreground", true).apply();
    }
}
