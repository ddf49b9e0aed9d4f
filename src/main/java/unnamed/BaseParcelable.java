/*
 * Base of the parcelables written as one header-framed block; they describe no special contents.
 */
package unnamed;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
