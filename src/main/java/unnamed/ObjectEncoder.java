/*
 * Writes the fields of one value into the JSON object the writer has open for it.
 */
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, JsonObjectWriter writer) throws IOException;
}
