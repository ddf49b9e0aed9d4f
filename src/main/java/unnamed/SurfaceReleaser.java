/*
 * Callback that tears down one camera frame surface when it receives a result. It clears the
 * holder's frame callback and executor under the holder's lock, detaches and releases the
 * SurfaceTexture and its Surface, then decrements the session's count of open surfaces and lets
 * the session release itself if it is idle.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ResultConsumer {
    public final CaptureSessionState sessionState;
    public final CameraStateHolder stateHolder;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(CaptureSessionState sessionState, CameraStateHolder stateHolder, SurfaceTexture surfaceTexture, Surface surface) {
        this.sessionState = sessionState;
        this.stateHolder = stateHolder;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object t) {
        CaptureSessionState session = this.sessionState;
        CameraStateHolder holder = this.stateHolder;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Surface surface = this.surface;
        FrameInfo info = (FrameInfo) t;
        synchronized (holder.lock) {
            holder.frameCallback = null;
            holder.frameExecutor = null;
        }
        // The frame listener is removed before release, so no callback targets the released
        // texture.
        surfaceTexture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener) null);
        surfaceTexture.release();
        surface.release();
        // The count drops only after both objects are released, so releaseIfIdle sees this surface
        // as gone.
        session.openSurfaces--;
        session.releaseIfIdle();
    }
}
