/*
 * UTF-8 string codec between Strings and ByteBuffers; b is the shared instance.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class hk1 {
    public static final hk1 b = new hk1();

    /**
     * Returns a direct buffer holding the text's UTF-8 bytes, positioned at its start.
     */
    public ByteBuffer d(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.rewind();
        return buffer;
    }

    /**
     * Reads the buffer's remaining bytes as UTF-8 text.
     */
    public static String c(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
