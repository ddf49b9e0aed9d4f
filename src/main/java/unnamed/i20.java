/*
 * The shared helper that PushSdk.getHelper builds once, around the application context; k holds it.
 */
package unnamed;

import android.content.Context;

public final class i20 {
    public static i20 k;
    public final Context context;

    public i20(Context context) {
        this.context = context;
    }
}
