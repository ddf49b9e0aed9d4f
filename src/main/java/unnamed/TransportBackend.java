/*
 * Settings of the log upload backend: the encoders the request body is written with and the
 * read timeout in milliseconds.
 */
package unnamed;

public final class TransportBackend {
    public final EncoderHolder encoder;
    public final int readTimeout;

    public TransportBackend(EncoderHolder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
