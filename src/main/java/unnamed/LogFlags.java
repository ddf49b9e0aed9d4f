/*
 * Which levels of the camera log tag CXCP are written.
 */
package unnamed;

import android.util.Log;

public final class LogFlags {
    public static boolean isWarnEnabled() {
        return Log.isLoggable("CXCP", Log.WARN);
    }
}
