/*
 * Text checks.
 */
package unnamed;

public final class pk1 {
    /**
     * True when the text is empty or holds only white space.
     */
    public static boolean f(String text) {
        return text.trim().isEmpty();
    }
}
