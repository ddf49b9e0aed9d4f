/*
 * Told about each update that becomes pending.
 */
package unnamed;

public interface UpdateListener {
    void incrementPending(UpdateEvent update);
}
