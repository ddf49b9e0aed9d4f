/*
 * Writes the fields of one value into the JSON object the writer has open for it, with
 * writer.add(name, value). Registered among the value encoders instead, it writes the one value
 * that stands for its value with writer.write.
 */
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, JsonObjectWriter writer) throws IOException;
}
