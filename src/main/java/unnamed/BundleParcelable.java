/*
 * Parcelable pairing a required name with a Bundle of extras, written as one header-framed block;
 * CREATOR is a ParcelCreator built with 11.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends BaseParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelCreator(11);
    public final String name;
    public final Bundle extras;

    public BundleParcelable(String name, Bundle extras) {
        // Rejects a null name or extras with NullPointerException at construction.
        name.getClass();
        extras.getClass();
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // Field 1 holds the name and field 2 the extras; both writes must stay between beginHeader
        // and finishHeader.
        int headerStart = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, this.name);
        ParcelWriter.writeBundle(dest, 2, this.extras);
        ParcelWriter.finishHeader(headerStart, dest);
    }

}
