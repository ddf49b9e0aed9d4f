/*
 * A camera's request for an output surface of a given resolution. provideSurface answers it with
 * the surface and the listener, and its executor, that later receives the result of the camera's
 * use of that surface. invalidate marks the request stale, so the camera asks again.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceRequestInfo {
    public final Size resolution;
    public Surface surface;
    public Executor resultExecutor;
    public ResultConsumer resultListener;
    public volatile boolean invalidated;

    public SurfaceRequestInfo(Size resolution) {
        this.resolution = resolution;
    }

    public final void provideSurface(Surface surface, Executor executor, ResultConsumer listener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }

    public final void invalidate() {
        this.invalidated = true;
    }
}
