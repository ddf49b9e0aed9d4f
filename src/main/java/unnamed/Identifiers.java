/*
 * Readable names for identifiers in log messages; a camera id "0" is shown as CameraId-0.
 */
package unnamed;

public final class Identifiers {
    public static String toDisplayString(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
