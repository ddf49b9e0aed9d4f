/*
 * Lazily splits the input text at the matches reported by the sequence's nextMatch finder. It
 * yields the index range before each match and then a final range up to the end of the text. state
 * is -1 when the next item is not yet computed, 1 when nextItem holds it, and 0 when iteration is
 * finished.
 */
package unnamed;

import java.util.Iterator;

public final class MatchRangeIterator implements Iterator, MappedMarker {
    public int state;
    public int currentStartIndex;
    public IndexRange nextItem;
    public int nextSearchIndex;
    public final DelimitedSequence input;

    public MatchRangeIterator(DelimitedSequence input) {
        this.input = input;
        state = -1;
        // Both positions start at 0; coerceIn keeps the start within 0..length.
        nextSearchIndex = currentStartIndex = IndexHelper.coerceIn(0, 0, input.text.length());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void computeNext() {
        IndexRange range;
        DelimitedSequence sequence = input;
        CharSequence text = sequence.text;
        int i = nextSearchIndex;
        // A negative nextSearchIndex means the final range has already been produced.
        if (i >= 0) {
            if (i > text.length()) {
                // A search position past the end, reachable after an empty match at the last
                // index, yields the tail range and ends iteration.
                range = new IndexRange(currentStartIndex, text.length() - 1, 1);
                nextSearchIndex = -1;
            } else {
                MatchPair pair = (MatchPair) sequence.nextMatch.find(text, i);
                if (pair == null) {
                    range = new IndexRange(currentStartIndex, text.length() - 1, 1);
                    nextSearchIndex = -1;
                } else {
                    // first is the match start and second is its length. Example: for "a,b" with a
                    // match at 1 of length 1, the range is 0..0 and the start moves to 2. The next
                    // search finds nothing, so the tail range is 2..2.
                    int intValue = ((Number) pair.first).intValue();
                    int intValue2 = ((Number) pair.second).intValue();
                    int i2 = currentStartIndex;
                    range = intValue <= Integer.MIN_VALUE ? IndexRange.EMPTY : new IndexRange(i2, intValue - 1, 1);
                    currentStartIndex = intValue + intValue2;
                    // an empty match moves the search on by one character
                    nextSearchIndex = currentStartIndex + (intValue2 == 0 ? 1 : 0);
                }
            }
            nextItem = range;
            state = 1;
            return;
        }
        state = 0;
        nextItem = null;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            computeNext();
        }
        if (state == 0) {
            ThrowHelper.noSuchElement();
            return null;
        }
        IndexRange range = nextItem;
        nextItem = null;
        // Resetting state makes the next hasNext or next call compute a fresh item.
        state = -1;
        return range;
    }
}
