/*
 * Counts the surfaces a capture session still has open. releaseIfIdle marks the session released
 * once no surface is open; it does so only once.
 */
package unnamed;

public final class CaptureSessionState {
    public int openSurfaces;
    public boolean released;

    public final void releaseIfIdle() {
        if (openSurfaces == 0 && !released) {
            released = true;
        }
    }
}
