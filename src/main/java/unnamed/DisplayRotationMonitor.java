/*
 * Tracks the display rotation through an orientation listener and keeps the listeners to tell
 * about changes. lastRotation is -1 while no rotation is known. The fields are guarded by lock.
 */
package unnamed;

import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public final class DisplayRotationMonitor {
    public final Object lock = new Object();
    public final OrientationEventListener orientationListener;
    public final List listeners = new ArrayList();
    public int lastRotation = -1;

    public DisplayRotationMonitor(OrientationEventListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
