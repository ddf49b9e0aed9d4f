/*
 * Writes header-framed blocks: a block header and a field header are each an int id followed by an
 * int length, written once the content is done.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelWriter {
    /**
     * Writes the block id and a length placeholder; returns where the content starts.
     */
    public static int beginHeader(int id, Parcel dest) {
        dest.writeInt(id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /**
     * Fills in the length of the block or field whose content starts at start.
     */
    public static void finishHeader(int start, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeString(Parcel dest, int field, String value) {
        int start = beginHeader(field, dest);
        dest.writeString(value);
        finishHeader(start, dest);
    }

    public static void writeBundle(Parcel dest, int field, Bundle value) {
        int start = beginHeader(field, dest);
        dest.writeBundle(value);
        finishHeader(start, dest);
    }
}
