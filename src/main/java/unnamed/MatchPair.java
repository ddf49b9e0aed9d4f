/*
 * A pair of values; for a match, first is its start and second its length.
 */
package unnamed;

public final class MatchPair {
    public final Object first;
    public final Object second;

    public MatchPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
