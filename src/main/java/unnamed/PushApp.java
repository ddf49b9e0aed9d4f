/*
 * A registered push app: its context and options. The static registry APPS holds the apps by name,
 * guarded by LOCK; initializeDefault registers the default app.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class PushApp {
    public static final String DEFAULT_NAME = "DEFAULT";
    public static final Object LOCK = new Object();
    public static final Map<String, PushApp> APPS = new HashMap<>();
    public final Context context;
    public final String name;
    public final PushAppOptions options;

    private PushApp(Context context, String name, PushAppOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    /**
     * Registers the default app; a second registration under the same name is refused.
     */
    public static PushApp initializeDefault(Context context, PushAppOptions options) {
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        synchronized (LOCK) {
            if (APPS.containsKey(DEFAULT_NAME)) {
                throw new IllegalStateException("The default app already exists");
            }
            PushApp app = new PushApp(appContext, DEFAULT_NAME, options);
            APPS.put(DEFAULT_NAME, app);
            return app;
        }
    }

    /**
     * The registered default app; throws IllegalStateException when none is registered.
     */
    public static PushApp defaultApp() {
        synchronized (LOCK) {
            PushApp app = APPS.get(DEFAULT_NAME);
            if (app == null) {
                throw new IllegalStateException("The default app is not initialized");
            }
            return app;
        }
    }
}
