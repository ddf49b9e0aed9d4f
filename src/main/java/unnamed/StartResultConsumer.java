/*
 * Receives the result of a start request; MultiHandler.dispatch uses it for every kind it does
 * not list.
 */
package unnamed;

public interface StartResultConsumer {
    void invoke(Object startResult);
}
