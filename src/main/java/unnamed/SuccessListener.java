/*
 * Receives the result of a task that completed successfully.
 */
package unnamed;

public interface SuccessListener {
    void dispatch(Object result);
}
