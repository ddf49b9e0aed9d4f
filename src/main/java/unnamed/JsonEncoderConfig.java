/*
 * The JSON encoder registry: object encoders by class, value encoders by class, the encoder used
 * for classes with neither, and whether null fields are left out. Until another fallback is set,
 * a value of an unregistered class fails with EncodingFailure.
 */
package unnamed;

import java.util.HashMap;

public final class JsonEncoderConfig implements EncoderRegistry {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public ObjectEncoder fallbackEncoder = (value, writer) -> {
        throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getName());
    };
    public boolean ignoreNulls;

    @Override
    public EncoderRegistry registerEncoder(Class type, ObjectEncoder encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }
}
