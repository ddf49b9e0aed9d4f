/*
 * One frame from the camera with its metadata. A frame built on an Image is its own delegate; a
 * frame built on another frame forwards to it, so delegate always reaches the frame holding the
 * image. close runs once, later calls do nothing, and it closes the image or the wrapped frame.
 */
package unnamed;

import android.media.Image;

public final class CameraFrame {
    public final CameraFrame delegate;
    public final FrameInfo info;
    private final Image image;
    private boolean closed;

    public CameraFrame(Image image, FrameInfo info) {
        this.delegate = this;
        this.info = info;
        this.image = image;
    }

    public CameraFrame(CameraFrame delegate, FrameInfo info) {
        this.delegate = delegate;
        this.info = info;
        this.image = null;
    }

    /**
     * May be null when the camera delivered a frame without an image.
     */
    public final Image getImage() {
        return delegate == this ? image : delegate.getImage();
    }

    public final boolean isClosed() {
        synchronized (this) {
            return closed;
        }
    }

    public final void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        if (delegate != this) {
            delegate.close();
        } else if (image != null) {
            image.close();
        }
    }
}
