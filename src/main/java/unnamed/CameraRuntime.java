/*
 * What a camera runtime owns: the executor that monitors cameras, the lazily created display
 * rotation monitor, the store of open cameras, and the executor that camera work runs on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;

public final class CameraRuntime {
    public final ExecutorService cameraMonitor;
    /**
     * Holds a DisplayRotationMonitor once created.
     */
    public final Lazy displayInfo;
    public final CameraStore cameraStore;
    public final Executor cameraExecutor;

    public CameraRuntime(ExecutorService cameraMonitor, Lazy displayInfo, CameraStore cameraStore,
            Executor cameraExecutor) {
        this.cameraMonitor = cameraMonitor;
        this.displayInfo = displayInfo;
        this.cameraStore = cameraStore;
        this.cameraExecutor = cameraExecutor;
    }
}
