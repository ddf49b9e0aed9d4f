/*
 * Preconditions.
 */
package unnamed;

import android.text.TextUtils;

public final class Preconditions {
    /**
     * Returns the text, or throws IllegalArgumentException with the message when it is null or
     * empty.
     */
    public static String checkNotEmpty(String text, Object message) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return text;
    }
}
