/*
 * An inclusive range of indices with a step; EMPTY holds no index.
 */
package unnamed;

/**
 * Every empty range equals every other empty range, whatever its bounds, and all of them hash to
 * -1 so equals and hashCode stay consistent.
 */
public final class IndexRange {
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexRange && (isEmpty() && ((IndexRange) other).isEmpty()
                || ((IndexRange) other).first == first && ((IndexRange) other).last == last && ((IndexRange) other).step == step);
    }

    @Override
    public int hashCode() {
        // For example, (1,0,1) and (5,2,1) are both empty and both hash -1, while (0,3,1) hashes
        // 31*(31*0+3)+1 = 94.
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        // The step is not shown.
        return first + ".." + last;
    }
}
