/*
 * Receives a response once the task that produced it succeeded.
 */
package unnamed;

public interface ResponseConsumer {
    void invoke(Object response);
}
