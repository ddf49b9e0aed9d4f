/*
 * A suspended call waiting for its result; resume hands it the boxed result.
 */
package unnamed;

public interface PendingContinuation {
    void resume(Object result);
}
