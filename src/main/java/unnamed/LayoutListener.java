/*
 * Receives each WindowLayoutState the tracker stores.
 */
package unnamed;

public interface LayoutListener extends ResultConsumer {
}
