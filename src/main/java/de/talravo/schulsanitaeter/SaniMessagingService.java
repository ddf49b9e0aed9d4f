/*
 * Handles push-token changes and incoming push messages. When the token changes, it sends the
 * token and the current notification permission to a server in an authenticated PUT. If the server
 * answers 401 while the same auth token is still stored, it clears that token and sets the
 * "active" flag to false. Messages are ignored unless "active" is set. Their string data is
 * reduced to an event and an optional title, body and id, checked against the known events, and
 * posted as a notification on the alarm or info channel. The "foreground" flag from MainActivity
 * and an "incident_active" flag decide whether app-update notices are dropped.
 */
package de.talravo.schulsanitaeter;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import unnamed.NotificationBuilders;
import unnamed.PushMessage;
import unnamed.PushSdk;
import unnamed.EqualityHelper;
import unnamed.StreamCloser;
import unnamed.StringMap;
import unnamed.TextEncoding;
import unnamed.TokenStore;

public final class SaniMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        TokenStore store = TokenStore.INSTANCE;
        String authToken = store.getAuthToken(this);
        // Without a stored auth token the new push token is not reported at all.
        if (authToken == null) return;
        try {
            // The permission is sent as "authorized" or "denied", based on whether notifications
            // are currently enabled for the app.
            boolean enabled = getSystemService(NotificationManager.class).areNotificationsEnabled();
            String payload = new JSONObject().put("token", token)
                    .put("permission", enabled ? "authorized" : "denied").toString();
            // The "api_base" setting in "push" points the upload at another server; https://api.example is the default.
            String base = getSharedPreferences("push", MODE_PRIVATE).getString("api_base", "https://api.example");
            URLConnection urlConnection = new URL(base + "/api/push/android/device").openConnection();
            HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
            try {
                connection.setRequestMethod("PUT");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestProperty("Authorization", "Bearer ".concat(authToken));
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(payload.getBytes(TextEncoding.DEFAULT));
                } catch (Throwable t) {
                    // If the write fails, the stream and the throwable go to
                    // StreamCloser.closeFinally, and the throwable is rethrown into the outer
                    // catch.
                    StreamCloser.closeFinally(out, t);
                    throw t;
                }
                out.close();
                // Zugang vom Server abgelehnt: gespeichertes Token verwerfen und Push deaktivieren
                if (connection.getResponseCode() == 401 && EqualityHelper.areEqual(store.getAuthToken(this), authToken)) {
                    store.setAuthToken(this, null);
                    getSharedPreferences("push", MODE_PRIVATE).edit().putBoolean("active", false).apply();
                }
            } finally {
                // The connection is disconnected on every path, including a failed write or
                // response read.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Fehler bei der Registrierung ignorieren
        }
    }

    @Override
    public final void onMessageReceived(PushMessage message) {
        BaseBundle extras = message.bundle;
        SharedPreferences prefs = getSharedPreferences("push", MODE_PRIVATE);
        // An absent "active" flag counts as off, so nothing is posted until it has been set to
        // true.
        boolean active = prefs.getBoolean("active", false);
        if (!active) return;

        // Datendaten ermitteln
        if (message.data == null) {
            // With no data map on the message, one is built from the bundle's String extras. It
            // skips keys that start with google. or gcm. and the from, message_type and
            // collapse_key entries. Non-String values are dropped.
            StringMap collected = new StringMap(0);
            for (String k : extras.keySet()) {
                Object v = extras.get(k);
                if (v instanceof String) {
                    String s = (String) v;
                    String key = k;
                    if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) continue;
                    collected.put(key, s);
                }
            }
            // The rebuilt map is stored back on the message.
            message.data = collected;
        }
        // Work from a copy so the lookups below use a plain HashMap.
        Map<String, String> m = new HashMap<>(message.data);

        String event = m.get("event");
        // A message with no event field never produces a notification.
        if (event == null) return;

        // für forgrand/BG app behavior unterscheiden
        boolean foreground = prefs.getBoolean("foreground", false);
        boolean incident = prefs.getBoolean("incident_active", false);
        // Only these eight event names produce a notification. Alarm and reminder count as alarms,
        // and every other event is treated as info.
        boolean validContent = event.equals("alarm")
                || event.equals("reminder")
                || event.equals("status")
                || event.equals("closed")
                || event.equals("maintenance")
                || event.equals("restored")
                || event.equals("test")
                || event.equals("app_update");
        boolean isAppUpdateEvent = event.equals("app_update");
        boolean alarm = event.equals("alarm") || event.equals("reminder");

        // App-Update-Hinweis unterdrücken, solange die App offen ist und ein Einsatz läuft
        if (isAppUpdateEvent && foreground && incident) return;
        // This check comes after the app-update case, so any unknown event returns here.
        if (!validContent) return;

        // Channels are created before building, so the channel id the builder uses exists.
        PushSdk.createNotificationChannels(this);

        // Tapping the notification brings MainActivity forward and reuses the top instance instead
        // of stacking a new one.
        Intent open = new Intent(this, MainActivity.class).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // From API 26 the builder is bound to a channel: alarms use sani_alarm_v1 and every other
        // event uses sani_info_v1.
        Notification.Builder b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? NotificationBuilders.create(this, alarm ? "sani_alarm_v1" : "sani_info_v1")
                : new Notification.Builder(this);
        b.setSmallIcon(R.drawable.two_people);
        String title = m.get("title");
        // Title and body fall back to fixed German texts when the message lacks them.
        b.setContentTitle(title == null ? "Notfall Pager" : title);
        String body = m.get("body");
        b.setContentText(body == null ? "Neue Mitteilung. Bitte Notfall Pager öffnen." : body)
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setCategory((alarm ? "alarm" : "status"))
            .setVisibility(Notification.VISIBILITY_PRIVATE);
        // Below API 26 there are no channels, so priority, sound and vibration are set on the
        // notification itself. Alarms get high priority and the bundled sani_alarm sound. Other
        // events get default priority and the default sound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            b.setPriority(alarm ? Notification.PRIORITY_HIGH : Notification.PRIORITY_DEFAULT);
            if (alarm) b.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sani_alarm));
            else b.setDefaults(Notification.DEFAULT_SOUND);
            // Pattern: wait 0 ms, vibrate 350 ms, pause 150 ms, vibrate 350 ms.
            b.setVibrate(new long[]{0,350,150,350});
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationBuilders.setTimeout(b, alarm ? 300000L : 600000L); // 5' Alarm / 10' Info

        // The id comes from queue_id, then from the two message-id extras, and finally from the
        // event name. A message with the same id replaces its earlier notification. For example,
        // two "status" messages with no ids share one slot.
        String id = m.get("queue_id");
        if (id == null) id = extras.getString("google.message_id");
        if (id == null) id = extras.getString("message_id");
        if (id == null) id = event;
        // String.hashCode turns the chosen id into the int key that notify requires.
        int notificationId = id.hashCode();
        try {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.notify(notificationId, b.build());
        } catch (SecurityException se) {
            // Fehlende POST_NOTIFICATIONS-Berechtigung ignorieren
        }
    }

}
