/*
 * Holds the encoder registry that request bodies are written with; MultiHandler.sendRequest reads
 * it as a JsonEncoderConfig.
 */
package unnamed;

public final class EncoderHolder {
    public final p40 dataEncoder;

    public EncoderHolder(p40 dataEncoder) {
        this.dataEncoder = dataEncoder;
    }
}
