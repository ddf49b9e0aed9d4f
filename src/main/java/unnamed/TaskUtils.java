/*
 * Builds tasks that are already complete.
 */
package unnamed;

public final class TaskUtils {
    public static SimpleTask forException(Exception failure) {
        SimpleTask task = new SimpleTask();
        task.setException(failure);
        return task;
    }
}
