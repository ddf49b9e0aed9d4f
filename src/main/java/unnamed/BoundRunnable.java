/*
 * A runnable bound to an owner and an argument; the kind picks what it does. Kind 7 runs when one
 * camera of a CameraStore has been released: it drops that camera from releasingCameras and, when
 * none is left, clears the pending deinit state and completes the stored completer outside the
 * lock. Kind 9 runs when a runtime's deinit future is done and completes the outer shutdown
 * completer with null.
 */
package unnamed;

public final class BoundRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public BoundRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                CameraStore store = (CameraStore) owner;
                FutureCompleter completer = null;
                synchronized (store.lock) {
                    store.releasingCameras.remove(argument);
                    if (store.releasingCameras.isEmpty()) {
                        completer = store.deinitCompleter;
                        store.deinitCompleter = null;
                        store.deinitFuture = null;
                    }
                }
                if (completer != null) {
                    completer.set(null);
                }
                return;
            }

            case 9: {
                // The owner is the CameraRuntime that was shut down; nothing of it is needed here.
                ((FutureCompleter) argument).set(null);
                return;
            }

            default:
                throw new IllegalStateException("Unknown BoundRunnable kind " + kind);
        }
    }
}
