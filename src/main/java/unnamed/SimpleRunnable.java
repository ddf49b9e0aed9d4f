/*
 * A runnable whose kind picks what it does with its payload. Kind 20 ends a scanner's NORMAL-mode
 * pause by clearing the controller's throttled flag, so the next frame is read again.
 */
package unnamed;

public final class SimpleRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public SimpleRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                ((ScannerController) payload).throttled = false;
                return;

            default:
                throw new IllegalStateException("Unknown SimpleRunnable kind " + kind);
        }
    }
}
