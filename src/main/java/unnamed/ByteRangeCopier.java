/*
 * Copies a range out of a byte array.
 */
package unnamed;

public interface ByteRangeCopier {
    byte[] copyRange(byte[] bytes, int offset, int length);
}
