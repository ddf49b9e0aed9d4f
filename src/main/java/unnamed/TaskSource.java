/*
 * Owns a task and completes it from the producing side.
 */
package unnamed;

public final class TaskSource {
    public final SimpleTask task = new SimpleTask();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception failure) {
        task.setException(failure);
    }
}
