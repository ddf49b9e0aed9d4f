/*
 * The JSON encoder registry: object encoders by class, value encoders by class, the encoder used
 * for classes with neither, and whether null fields are left out.
 */
package unnamed;

import java.util.HashMap;

public final class JsonEncoderConfig implements p40 {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public ObjectEncoder fallbackEncoder;
    public boolean ignoreNulls;

    @Override
    public p40 registerEncoder(Class type, ObjectEncoder encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }
}
