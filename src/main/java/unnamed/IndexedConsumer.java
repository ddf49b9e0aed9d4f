/*
 * A consumer whose kind picks what it does with its payload. Kind 1 receives the result of a
 * camera's use of a producer's surface and ignores it: the surface belongs to the producer, which
 * releases it itself.
 */
package unnamed;

public final class IndexedConsumer implements ResultConsumer {
    public final int kind;
    public final Object payload;

    public IndexedConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 1:
                return;

            default:
                throw new IllegalStateException("Unknown IndexedConsumer kind " + kind);
        }
    }
}
