/*
 * Calls MainActivity's push channel the way the Dart side would, and checks the replies and the
 * "push" preferences they change. setUp empties the PushApp registry under its lock and takes a
 * fresh activity through setup, which registers the channel handler. send returns the reply with
 * its kind, result and error code. installPlayServices puts a package with the given version code
 * into the package manager, and configure checks that package before its arguments.
 */
package de.talravo.schulsanitaeter;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PushApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushChannelTest {
    private Application app;
    private SharedPreferences prefs;
    private ActivityController<MainActivity> activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("push", 0);
        synchronized (PushApp.LOCK) {
            PushApp.APPS.clear();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static MethodChannel.Reply send(String method, Object arguments) {
        return MethodChannel.send(MainActivity.PUSH_CHANNEL, method, arguments);
    }

    private void installPlayServices(long version) {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(version);
        shadowOf(app.getPackageManager()).installPackage(gms);
    }

    @Test
    public void foregroundFlagFollowsActivity() {
        // A resumed activity sets foreground, and pausing clears it.
        assertTrue(prefs.getBoolean("foreground", false));
        activity.pause();
        assertFalse(prefs.getBoolean("foreground", true));
    }

    @Test
    public void configureAnswersToken() {
        installPlayServices(240000000L);
        Map<String, String> keys = new HashMap<>();
        for (String k : new String[]{"app_id", "api_key", "sender_id", "project_id"}) keys.put(k, k + "-v");
        MethodChannel.Reply reply = send("configure", keys);
        assertEquals("success", reply.kind);
        // A successful configure answers with a non-empty token string and stores the keys it was
        // given.
        assertTrue(((String) reply.result).length() > 0);
        assertEquals("project_id-v", prefs.getString("project_id", null));
        // Even after a success, an empty map or null arguments fail with the configuration code.
        assertEquals("configuration", send("configure", new HashMap<>()).errorCode);
        assertEquals("configuration", send("configure", null).errorCode);
    }

    @Test
    public void configureNeedsCurrentPlayServices() {
        // Without the package, or with a version that is too old, configure fails with
        // play_services, even though its empty map would also fail the key check.
        assertEquals("play_services", send("configure", new HashMap<>()).errorCode);
        installPlayServices(1L);
        assertEquals("play_services", send("configure", new HashMap<>()).errorCode);
    }

    @Test
    public void setSessionStoresAndClears() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("success", send("setSession", "abc").kind);
        assertEquals("abc", prefs.getString("session", null));
        // Storing a session also sets active.
        assertTrue(prefs.getBoolean("active", false));
        manager.notify(1, new android.app.Notification.Builder(app, "sani_info_v1").setSmallIcon(R.drawable.two_people).build());
        send("setSession", null);
        assertNull(prefs.getString("session", null));
        assertFalse(prefs.getBoolean("active", true));
        // Clearing the session removes the key, clears active and cancels every posted
        // notification.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void clientInfoAndIncidentStateAndUnknown() {
        Map info = (Map) send("clientInfo", null).result;
        assertEquals(Arrays.asList("app_version", "app_build", "platform", "device_name", "device_model", "os_version"),
                new ArrayList<>(info.keySet()));
        assertEquals("1.0", info.get("app_version"));
        assertEquals(1L, info.get("app_build"));
        send("incidentState", true);
        assertTrue(prefs.getBoolean("incident_active", false));
        // A string argument, even "true", leaves the flag false.
        send("incidentState", "true");
        assertFalse(prefs.getBoolean("incident_active", true));
        // A method the handler does not know gets a notImplemented reply.
        assertEquals("notImplemented", send("unknown", null).kind);
    }
}
