/*
 * A surface producer callback whose kind picks what it does. Kind 16 watches the surface given
 * for a SurfaceRequestInfo: when the producer cleans its surface up, the request is invalidated
 * so the camera asks for a new one; a newly available surface needs nothing here.
 */
package unnamed;

import io.flutter.view.TextureRegistry;

public final class IndexedCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final int kind;
    public final Object payload;

    public IndexedCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onSurfaceAvailable() {
    }

    @Override
    public final void onSurfaceCleanup() {
        switch (kind) {
            case 16:
                ((SurfaceRequestInfo) payload).invalidate();
                return;

            default:
                throw new IllegalStateException("Unknown IndexedCallback kind " + kind);
        }
    }
}
