/*
 * A function reference bound to a receiver: the receiver, its owner class, name and signature.
 */
package unnamed;

public abstract class ActionBase {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int arrayRank;

    public ActionBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int arrayRank) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.arrayRank = arrayRank;
    }
}
