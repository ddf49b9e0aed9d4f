/*
 * Notification builder calls from API 26: a builder bound to a channel, and a timeout.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilders {
    public static Notification.Builder create(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static Notification.Builder setTimeout(Notification.Builder builder, long durationMs) {
        return builder.setTimeoutAfter(durationMs);
    }
}
