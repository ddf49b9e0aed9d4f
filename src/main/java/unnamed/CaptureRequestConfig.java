/*
 * The settings a camera control adds to the capture requests it sends.
 */
package unnamed;

public interface CaptureRequestConfig {
}
