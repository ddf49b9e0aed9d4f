/*
 * Finds the next match in a text from an index: a MatchPair of its start and length, or null.
 */
package unnamed;

public interface MatchFinder {
    Object find(CharSequence text, int startIndex);
}
