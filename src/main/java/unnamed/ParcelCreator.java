/*
 * Reads parcelables back from their header-framed block; kind 11 makes BundleParcelables. Fields
 * it does not know are skipped by their length.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a BundleParcelable from the block that ParcelWriter frames. It walks the field headers
 * up to the block's end, keeps field 1 as the name and field 2 as the extras, and jumps every
 * field to its recorded end.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // The block id is read and discarded; it is not checked.
        source.readInt();
        // The length counts only the bytes after the length int, so adding the current position
        // gives the block's end.
        int end = source.readInt() + source.dataPosition();
        String name = null;
        Bundle extras = null;
        while (source.dataPosition() < end) {
            int field = source.readInt();
            // The field's end is computed before its content is read. Unknown fields, and any
            // bytes a known reader left unread, are then skipped by the setDataPosition below.
            int fieldEnd = source.readInt() + source.dataPosition();
            if (field == 1) {
                name = source.readString();
            } else if (field == 2) {
                extras = source.readBundle(getClass().getClassLoader());
            }
            source.setDataPosition(fieldEnd);
        }
        return new BundleParcelable(name, extras);
    }

    @Override
    public Object[] newArray(int size) {
        return new BundleParcelable[size];
    }
}
