/*
 * Something that can be told to update.
 */
package unnamed;

public interface Controller {
    void update();
}
