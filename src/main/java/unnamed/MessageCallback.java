/*
 * Receives a message text, such as the reason an operation failed.
 */
package unnamed;

public interface MessageCallback {
    void invoke(String message);
}
