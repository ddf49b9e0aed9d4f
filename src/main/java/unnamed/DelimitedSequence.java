/*
 * A text split at the matches of its finder; iterating it yields the index range of each piece.
 */
package unnamed;

import java.util.Iterator;

public final class DelimitedSequence implements Iterable {
    public final CharSequence text;
    public final MatchFinder nextMatch;

    public DelimitedSequence(CharSequence text, MatchFinder nextMatch) {
        this.text = text;
        this.nextMatch = nextMatch;
    }

    @Override
    public Iterator iterator() {
        return new MatchRangeIterator(this);
    }
}
