/*
 * The bytes a parser reads from.
 */
package unnamed;

public final class ParserInput {
    public final byte[] bytes;

    public ParserInput(byte[] bytes) {
        this.bytes = bytes;
    }
}
