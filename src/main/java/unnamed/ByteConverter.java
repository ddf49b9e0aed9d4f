/*
 * Turns a value into its byte form.
 */
package unnamed;

public interface ByteConverter {
    Object toBytes(Object object);
}
