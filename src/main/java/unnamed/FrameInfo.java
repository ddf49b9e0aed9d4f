/*
 * Metadata of one camera frame: the clockwise rotation, in degrees, that turns the frame upright.
 */
package unnamed;

public final class FrameInfo {
    public final int rotationDegrees;

    public FrameInfo(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }
}
