/*
 * Holds the listener that receives new camera frames and the executor it runs on. Both are
 * guarded by lock and are null while no one listens.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.Executor;

public final class CameraStateHolder {
    public final Object lock = new Object();
    public SurfaceTexture.OnFrameAvailableListener frameCallback;
    public Executor frameExecutor;
}
