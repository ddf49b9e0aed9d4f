/*
 * Checks that the Google Play services package is installed and at least a given version.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PlayServicesCheck {
    public static final PlayServicesCheck INSTANCE = new PlayServicesCheck();
    public static final int MIN_VERSION = 12451000;
    public static final String PACKAGE = "com.google.android.gms";

    /**
     * 0 when the package is there and new enough, 1 when it is missing, 2 when it is too old.
     */
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        return info.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
