/*
 * Registers its encoders into an encoder registry.
 */
package unnamed;

public interface cv {
    void configure(p40 config);
}
