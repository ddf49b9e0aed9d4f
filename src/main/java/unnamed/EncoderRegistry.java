/*
 * Registry that encoders are configured into, one encoder per value class.
 */
package unnamed;

public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class type, ObjectEncoder encoder);
}
