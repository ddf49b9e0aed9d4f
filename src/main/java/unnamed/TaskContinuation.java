/*
 * Runs after a task finished and turns it into the next value, which may itself be a task.
 */
package unnamed;

public interface TaskContinuation {
    Object then(ResultTask task) throws Throwable;
}
