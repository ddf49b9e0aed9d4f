/*
 * Receives a scanner error as text.
 */
package unnamed;

public interface ErrorCallback {
    void invoke(String message);
}
