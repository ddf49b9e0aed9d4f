/*
 * At process start, reads four push configuration strings from the "push" preferences into an
 * insertion-ordered map, gives the map to the push SDK, and then creates the notification
 * channels.
 */
package de.talravo.schulsanitaeter;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CollectionSizes;
import unnamed.ListFactory;
import unnamed.MapSizing;
import unnamed.PushSdk;

public final class SaniApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences("push", MODE_PRIVATE);
        // Firebase-Konfiguration aus den gespeicherten Einstellungen lesen
        Iterable keys = ListFactory.listOf(new String[]{"app_id", "api_key", "sender_id", "project_id"});
        int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(keys));
        // The map's initial capacity is never below 16.
        Map cfg = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object key : keys) {
            String value = prefs.getString((String) key, "");
            // A key that is absent or null maps to the empty string, so every listed key gets an
            // entry.
            cfg.put(key, value == null ? "" : value);
        }
        PushSdk.ensureInstance();
        PushSdk.instance.initializePush(this, cfg);
        PushSdk.createNotificationChannels(this);
    }
}
