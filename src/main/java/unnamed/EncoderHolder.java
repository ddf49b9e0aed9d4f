/*
 * Holds the encoder registry that request bodies are written with; MultiHandler.sendRequest reads
 * it as a JsonEncoderConfig.
 */
package unnamed;

public final class EncoderHolder {
    public final EncoderRegistry dataEncoder;

    public EncoderHolder(EncoderRegistry dataEncoder) {
        this.dataEncoder = dataEncoder;
    }
}
