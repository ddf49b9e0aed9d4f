/*
 * Registers its encoders into an encoder registry.
 */
package unnamed;

public interface EncoderConfigurator {
    void configure(EncoderRegistry config);
}
