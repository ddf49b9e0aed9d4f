/*
 * The cameras a runtime has open, keyed by camera id. On shutdown they move to releasingCameras
 * until each release finishes; deinitFuture and deinitCompleter belong to that pending shutdown
 * and are cleared when the last camera is released. All fields are guarded by lock.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CameraStore {
    public final Object lock = new Object();
    public final Map cameras = new LinkedHashMap();
    public final Set releasingCameras = new HashSet();
    public FutureCompleter deinitCompleter;
    public ObservableFuture deinitFuture;
}
