/*
 * A one-argument function whose kind, fixed at construction, picks the behaviour. Kind 1 is a
 * job's completion handler: it finishes the payload FutureCompleter from the job's cause, so null
 * sets Unit, a CancellationException cancels and any other Throwable fails the future.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class IndexedFunction {
    public final int kind;
    public final Object payload;

    public IndexedFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object invoke(Object input) {
        switch (kind) {
            case 1: {
                FutureCompleter completer = (FutureCompleter) payload;
                Throwable cause = (Throwable) input;
                if (cause == null) {
                    completer.set(Unit.INSTANCE);
                } else if (cause instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(cause);
                }
                return Unit.INSTANCE;
            }

            default:
                throw new IllegalStateException("Unknown IndexedFunction kind " + kind);
        }
    }
}
