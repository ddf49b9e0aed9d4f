/*
 * A task whose outcome is either a result or an exception.
 */
package unnamed;

public abstract class ResultTask {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
