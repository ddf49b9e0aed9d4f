/*
 * Builds the app's notification channels: sani_alarm_v1 for alarms and sani_info_v1 for every
 * other notice.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * Creates the alarm and info notification channels and adjusts the alarm channel.
 * NotificationChannel exists only from API 26, so the requireChannelSupport check has to come
 * before the other calls.
 */
public final class NotificationChannels {
    /**
     * Notification channels exist from API 26; below it this throws.
     */
    public static void requireChannelSupport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Notification channels need API 26");
        }
    }

    public static NotificationChannel alarmChannel() {
        // IMPORTANCE_HIGH lets alarm notices make a sound and pop up on screen.
        return new NotificationChannel("sani_alarm_v1", "Alarm", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void describeAlarm(NotificationChannel channel) {
        channel.setDescription("Alarmierungen des Sanitätsdienstes");
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static NotificationChannel infoChannel() {
        // The info channel is fully set up here, with IMPORTANCE_DEFAULT and its description. The
        // alarm channel gets its description and vibration through separate calls.
        NotificationChannel channel = new NotificationChannel("sani_info_v1", "Mitteilungen", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Status- und Hinweismeldungen");
        return channel;
    }
}
