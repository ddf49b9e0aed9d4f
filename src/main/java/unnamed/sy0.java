/*
 * Turns a value into its byte form.
 */
package unnamed;

public interface sy0 {
    Object toBytes(Object object);
}
