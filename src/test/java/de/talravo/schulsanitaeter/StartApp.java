/*
 * The app's start under Robolectric as its host: the manifest starts SaniApplication, MainActivity
 * is launched, the Dart side's push calls go to the handler it registered, and Firebase delivers a
 * token and a push to the messaging service. It prints what came back.
 */
package de.talravo.schulsanitaeter;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The device has Google Play services.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // This is the same version code that the channel tests accept for configure.
        gms.setLongVersionCode(240000000L);
        shadowOf(app.getPackageManager()).installPackage(gms);
        // setup drives the activity through create, start and resume, and the channel calls below
        // need the handler it registers.
        Robolectric.buildActivity(MainActivity.class).setup();
        Map<String, String> keys = new HashMap<>();
        keys.put("app_id", "1:123:android:abc");
        keys.put("api_key", "key");
        keys.put("sender_id", "123");
        keys.put("project_id", "sani");
        // The first configure carries all four keys; the second, with an empty map, shows the
        // configuration error reply.
        call("configure", keys);
        call("configure", new HashMap<>());
        // Storing a session first means the token upload below can carry it as a Bearer token.
        call("setSession", "session-1");
        call("clientInfo", null);
        call("incidentState", true);
        // An unknown method prints a notImplemented reply.
        call("unknown", null);
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1");
        // Each service gets its own start id: 1 for the token and 2 for the push.
        Robolectric.buildService(SaniMessagingService.class, token).create().startCommand(0, 1);
        // This alarm push has a title and a body but no queue_id.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("event", "alarm")
                .putExtra("title", "Alarm").putExtra("body", "Turnhalle");
        Robolectric.buildService(SaniMessagingService.class, push).create().startCommand(0, 2);
        // Printing every preference shows the keys, session and flags that the calls above left
        // behind.
        System.out.println("push preferences: " + app.getSharedPreferences("push", 0).getAll());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        System.out.println("channels: " + manager.getNotificationChannels().size());
        // Each posted notification is listed with its channel, title and text.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            System.out.println("notification on " + n.getChannelId() + ": " + n.extras.getString(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getString(Notification.EXTRA_TEXT));
        }
    }

    private static void call(String method, Object arguments) {
        // The reply is printed through its own string form.
        System.out.println(method + " -> " + MethodChannel.send(MainActivity.PUSH_CHANNEL, method, arguments));
    }
}
