/*
 * Parser over one input.
 */
package unnamed;

public final class ProtoParser {
    public final ParserInput input;

    public ProtoParser(ParserInput input) {
        this.input = input;
    }
}
