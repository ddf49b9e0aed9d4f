/*
 * Index arithmetic.
 */
package unnamed;

public final class IndexHelper {
    /**
     * The value limited to min..max; throws IllegalArgumentException when min is above max.
     */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
