/*
 * Context lookups.
 */
package unnamed;

import android.content.Context;

public final class ru {
    /**
     * The application context of the given context, or null when it has none.
     */
    public static Context a(Context context) {
        return context.getApplicationContext();
    }
}
