/*
 * UTF-8 string codec between Strings and ByteBuffers; INSTANCE is the shared instance.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class Utf8Codec {
    public static final Utf8Codec INSTANCE = new Utf8Codec();

    /**
     * Returns a direct buffer holding the text's UTF-8 bytes, positioned at its start.
     */
    public ByteBuffer encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.rewind();
        return buffer;
    }

    /**
     * Reads the buffer's remaining bytes as UTF-8 text.
     */
    public static String decode(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
