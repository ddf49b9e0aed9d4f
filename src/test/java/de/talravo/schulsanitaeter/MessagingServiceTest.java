/*
 * Drives the messaging service with token and push intents and checks what it uploads, stores and
 * posts. setUp starts an HTTPS server on a free local port and writes its address as api_base, so
 * the service's requests reach it. The server uses a TLS context built from a keystore resource,
 * both as its own identity and as the client's trust. Each request is recorded as method, URI,
 * Authorization header and body, and is answered with the status field. Posted notifications are
 * read back through the Robolectric shadow of the notification manager.
 */
package de.talravo.schulsanitaeter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PushMessage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private SharedPreferences prefs;
    private NotificationManager manager;
    private HttpsServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * The handler reads this on each request, so a test that sets it before a delivery changes how
     * the server answers that delivery.
     */
    private int status = 204;

    @Before
    public void setUp() throws Exception {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("push", 0);
        manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = getClass().getResourceAsStream("/localhost.p12")) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "changeit".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trusting the same store lets the client accept the certificate the server presents from
        // it.
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        // This default applies to every HttpsURLConnection in the test JVM, which is how the
        // service's requests come to trust the local server.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        // Port 0 asks for any free port; the real port is read back below when api_base is
        // written.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " " + body);
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        prefs.edit().putString("api_base", "https://127.0.0.1:" + server.getAddress().getPort()).commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void deliver(Intent intent) {
        // Each delivery builds a new service, creates it and starts it with the intent, flags 0
        // and start id 1.
        Robolectric.buildService(SaniMessagingService.class, intent).create().startCommand(0, 1);
    }

    private void newToken() {
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1"));
    }

    private Intent push(String event) {
        return new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("event", event);
    }

    private List<Notification> posted() {
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void newTokenIsUploadedWithSession() {
        prefs.edit().putString("session", "s1").putBoolean("active", true).commit();
        newToken();
        assertEquals(1, requests.size());
        String request = requests.get(0);
        // The upload is a PUT to the Android device path, carrying the stored session as a Bearer
        // token and a body holding the token and the permission.
        assertTrue(request, request.startsWith("PUT /api/push/android/device Bearer s1 {"));
        assertTrue(request.contains("\"token\":\"t1\"") && request.contains("\"permission\":\"authorized\""));
        assertEquals("s1", prefs.getString("session", null));
    }

    @Test
    public void unauthorizedClearsSessionAndNoSessionSendsNothing() {
        prefs.edit().putString("session", "s1").putBoolean("active", true).commit();
        status = 401;
        // A 401 answer clears the session and the active flag. The second token then sends no
        // request, so the count stays at one.
        newToken();
        assertNull(prefs.getString("session", null));
        assertFalse(prefs.getBoolean("active", true));
        newToken();
        assertEquals(1, requests.size());
    }

    @Test
    public void alarmAndStatusPushesBecomeNotifications() {
        prefs.edit().putBoolean("active", true).commit();
        deliver(push("alarm").putExtra("title", "Alarm").putExtra("body", "Turnhalle").putExtra("queue_id", "q1"));
        deliver(push("status"));
        // The alarm notification's id is the hash code of its queue_id. The status push has no
        // queue_id and is found under the hash code of its event name.
        Notification alarm = shadowOf(manager).getNotification("q1".hashCode());
        assertEquals("sani_alarm_v1", alarm.getChannelId());
        assertEquals("Turnhalle", alarm.extras.getString(Notification.EXTRA_TEXT));
        Notification status = shadowOf(manager).getNotification("status".hashCode());
        assertEquals("sani_info_v1", status.getChannelId());
        assertEquals("Notfall Pager", status.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Neue Mitteilung. Bitte Notfall Pager öffnen.", status.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void droppingRules() {
        prefs.edit().putBoolean("active", true).putBoolean("foreground", true).putBoolean("incident_active", true).commit();
        // With foreground and incident_active both set, an unknown event, app_update and an intent
        // without an event post nothing.
        deliver(push("unknown"));
        deliver(push("app_update"));
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "no event"));
        assertTrue(posted().isEmpty());
        prefs.edit().putBoolean("incident_active", false).commit();
        // Once incident_active is cleared, the same app_update posts one notification; after
        // active is cleared, a test event adds none.
        deliver(push("app_update"));
        assertEquals(1, posted().size());
        prefs.edit().putBoolean("active", false).commit();
        deliver(push("test"));
        assertEquals(1, posted().size());
    }

    @Test
    public void dataIsRebuiltFromBundleWithoutGoogleKeys() {
        prefs.edit().putBoolean("active", true).commit();
        Bundle extras = new Bundle();
        extras.putString("event", "test");
        extras.putString("google.message_id", "m1");
        extras.putString("gcm.notification.title", "skipped");
        extras.putInt("title", 5);
        // The message is built straight from a Bundle and handed to onMessageReceived, without
        // going through an intent.
        PushMessage message = new PushMessage(extras, null);
        SaniMessagingService service = Robolectric.buildService(SaniMessagingService.class).create().get();
        service.onMessageReceived(message);
        // data keeps only the string event entry; the google. and gcm.notification. keys and the
        // non-string title are not copied.
        assertEquals(Collections.singletonMap("event", "test"), message.data);
        // Here the notification id is the hash code of google.message_id.
        assertNotNull(shadowOf(manager).getNotification("m1".hashCode()));
    }
}
