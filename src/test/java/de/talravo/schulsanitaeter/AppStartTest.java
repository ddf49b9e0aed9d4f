/*
 * Checks what application start does with the keys stored in the "push" preferences: it registers
 * a default PushApp from them and creates the alarm and info notification channels. setUp empties
 * PushApp.APPS while holding PushApp.LOCK, so no app registered by an earlier test survives. start
 * writes the four keys and then runs onCreate again on the test application. The later tests call
 * PushSdk.initializePush directly to see how incomplete keys and a second call treat the registry
 * and the stored keys.
 */
package de.talravo.schulsanitaeter;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PushSdk;
import unnamed.PushApp;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("push", 0);
        synchronized (PushApp.LOCK) {
            PushApp.APPS.clear();
        }
    }

    private void start(String projectId) {
        prefs.edit().putString("app_id", "1:1:android:a").putString("api_key", "key")
                .putString("sender_id", "1").putString("project_id", projectId).commit();
        // onCreate reads the keys back from the preferences, so they are committed synchronously
        // first.
        app.onCreate();
    }

    @Test
    public void startRegistersAppAndMakesChannels() {
        start("sani");
        assertEquals("sani", PushApp.defaultApp().options.projectId);
        assertEquals("1:1:android:a", PushApp.defaultApp().options.appId);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationChannel alarm = manager.getNotificationChannel("sani_alarm_v1");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, alarm.getImportance());
        assertTrue(alarm.getSound().toString().endsWith("/2131623938"));
        assertTrue(alarm.shouldVibrate());
        assertNotNull(manager.getNotificationChannel("sani_info_v1"));
    }

    @Test
    public void blankOrMissingKeyRegistersAndStoresNothing() {
        start(" ");
        assertTrue(PushApp.APPS.isEmpty());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("sani_alarm_v1"));
        Map<String, Object> args = new HashMap<>();
        args.put("app_id", "x");
        // A map holding only app_id is rejected, and the stored project_id stays the blank one
        // start wrote, so the failed call stored nothing.
        assertFalse(PushSdk.instance.initializePush(app, args));
        assertEquals(" ", prefs.getString("project_id", null));
    }

    @Test
    public void secondCallOnlyRefreshesKeys() {
        start("sani");
        PushApp first = PushApp.defaultApp();
        Map<String, Object> args = new HashMap<>(prefs.getAll());
        args.put("api_key", "new");
        assertTrue(PushSdk.instance.initializePush(app, args));
        // The second call returns true yet keeps the first app and its options; only the stored
        // api_key changes.
        assertSame(first, PushApp.defaultApp());
        assertEquals("key", first.options.apiKey);
        assertEquals("new", prefs.getString("api_key", null));
    }
}
