/*
 * Preconditions.
 */
package unnamed;

import android.text.TextUtils;

public final class uu2 {
    /**
     * Returns the text, or throws IllegalArgumentException with the message when it is null or
     * empty.
     */
    public static String e(String text, Object message) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return text;
    }
}
