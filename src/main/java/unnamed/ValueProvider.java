/*
 * Single-method interface that yields a ValueStore from getInsets.
 */
package unnamed;

public interface ValueProvider {
    ValueStore getInsets();
}
