/*
 * The session's auth token, kept as "session" in the "push" preferences so the messaging service
 * can read it without the activity.
 */
package unnamed;

import android.content.Context;

public final class TokenStore {
    public static final TokenStore INSTANCE = new TokenStore();

    public String getAuthToken(Context context) {
        return context.getSharedPreferences("push", 0).getString("session", null);
    }

    /**
     * A null token removes the stored one.
     */
    public void setAuthToken(Context context, String token) {
        context.getSharedPreferences("push", 0).edit().putString("session", token).apply();
    }
}
