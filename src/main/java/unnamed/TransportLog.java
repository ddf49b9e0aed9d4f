/*
 * Logging for the transport classes: every name is logged under the tag "Transport." plus the
 * name, and a message is only built when that tag is loggable at the message's level.
 */
package unnamed;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static String tag(String name) {
        return "Transport." + name;
    }

    public static void error(String name, String message, Throwable error) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }

    // The format gets the single argument, for example "Content-Type: %s" and the header value.
    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
