/*
 * Factory for futures that are already done with a value.
 */
package unnamed;

public final class CompletedFutures {
    public static ResultFuture of(Object value) {
        return value == null ? CompletedFuture.NULL_FUTURE : new CompletedFuture(value);
    }
}
