/*
 * The shared helper that PushSdk.getHelper builds once, around the application context; instance
 * holds it.
 */
package unnamed;

import android.content.Context;

public final class PushHelper {
    public static PushHelper instance;
    public final Context context;

    public PushHelper(Context context) {
        this.context = context;
    }
}
