/*
 * A task failed with an exception that is not an IOException; the cause is that exception.
 */
package unnamed;

public final class TaskFailedException extends Exception {
    public TaskFailedException(Exception cause) {
        super(cause);
    }
}
