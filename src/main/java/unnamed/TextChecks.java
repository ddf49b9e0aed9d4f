/*
 * Text checks.
 */
package unnamed;

public final class TextChecks {
    /**
     * True when the text is empty or holds only white space.
     */
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}
