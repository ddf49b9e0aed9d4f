/*
 * How often the scanner reads frames: NORMAL reads one frame and then drops frames until the
 * controller's timeout has passed, UNRESTRICTED reads every frame.
 */
package unnamed;

public enum DetectionSpeed {
    NORMAL,
    UNRESTRICTED
}
