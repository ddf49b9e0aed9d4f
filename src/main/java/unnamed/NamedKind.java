/*
 * Named constants with a kind code: the five SHA names use kind 0, and FOLD and HINGE use kind 1.
 * toString returns the bare name for kinds 0 and 1 and wraps any other kind's name in angle
 * brackets; for example, kind 2 named X prints <X>.
 */
package unnamed;

public final class NamedKind {
    public static final NamedKind SHA1;
    public static final NamedKind SHA224;
    public static final NamedKind SHA256;
    public static final NamedKind SHA384;
    public static final NamedKind SHA512;
    public static final NamedKind FOLD;
    public static final NamedKind HINGE;
    public final int kind;
    public final String name;

    static {
        SHA1 = new NamedKind("SHA1", 0);
        SHA224 = new NamedKind("SHA224", 0);
        SHA256 = new NamedKind("SHA256", 0);
        SHA384 = new NamedKind("SHA384", 0);
        SHA512 = new NamedKind("SHA512", 0);
        FOLD = new NamedKind("FOLD", 1);
        HINGE = new NamedKind("HINGE", 1);
    }

    public NamedKind(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.kind == 0 || this.kind == 1 ? this.name : "<" + this.name + '>';
    }
}
