/*
 * A registered push app: its context and options. The static registry k holds the apps by name,
 * guarded by the lock j; f registers the default app.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class b90 {
    public static final String DEFAULT_NAME = "DEFAULT";
    public static final Object j = new Object();
    public static final Map<String, b90> k = new HashMap<>();
    public final Context context;
    public final String name;
    public final o90 options;

    private b90(Context context, String name, o90 options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    /**
     * Registers the default app; a second registration under the same name is refused.
     */
    public static b90 f(Context context, o90 options) {
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        synchronized (j) {
            if (k.containsKey(DEFAULT_NAME)) {
                throw new IllegalStateException("The default app already exists");
            }
            b90 app = new b90(appContext, DEFAULT_NAME, options);
            k.put(DEFAULT_NAME, app);
            return app;
        }
    }

    /**
     * The registered default app; throws IllegalStateException when none is registered.
     */
    public static b90 defaultApp() {
        synchronized (j) {
            b90 app = k.get(DEFAULT_NAME);
            if (app == null) {
                throw new IllegalStateException("The default app is not initialized");
            }
            return app;
        }
    }
}
