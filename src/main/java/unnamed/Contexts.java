/*
 * Context lookups.
 */
package unnamed;

import android.content.Context;

public final class Contexts {
    /**
     * The application context of the given context, or null when it has none.
     */
    public static Context applicationContext(Context context) {
        return context.getApplicationContext();
    }
}
