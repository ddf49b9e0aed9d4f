/*
 * Completed once the framework has answered a key event; handled tells whether it consumed it.
 */
package unnamed;

public interface KeyEventResponse {
    void complete(boolean handled);
}
