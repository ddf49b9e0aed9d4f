/*
 * Task completed once with a result, an exception or a cancellation. Listeners added before
 * completion run when it completes, later ones run at once; each runs on the executor it was added
 * with, or on the completing thread when it has none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A one-shot task that stores its outcome under lock. setResult, setException and cancel all go
 * through finish, which may run only once and then drains the queued listeners. whenDone either
 * queues a listener or runs it at once, wrapping it in its executor when one is given.
 */
public class SimpleTask extends ResultTask {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
    private final List<Runnable> pending = new ArrayList<>();

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // A cancelled task, or one that ended with an exception, is not successful.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception failure) {
        finish(null, failure, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception failure, boolean cancel) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) {
                // A second setResult, setException or cancel call fails here rather than
                // overwriting the outcome.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            // The queued listeners are copied and cleared while the lock is held, then run after
            // it is released. Listeners that read the task or add further listeners therefore
            // never run with the lock held.
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    public SimpleTask addOnSuccess(Executor executor, SuccessListener listener) {
        return whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.dispatch(result);
            }
        });
    }

    public SimpleTask addOnFailure(Executor executor, FailureListener listener) {
        return whenDone(executor, () -> {
            // Only an exception triggers this listener. A cancelled task reaches neither the
            // success listener nor the failure listener.
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public SimpleTask addOnCompleteOn(Executor executor, ResultConsumer listener) {
        return whenDone(executor, () -> listener.accept(this));
    }

    public SimpleTask addOnComplete(ResultConsumer listener) {
        return whenDone(null, () -> listener.accept(this));
    }

    private SimpleTask whenDone(Executor executor, Runnable action) {
        // With an executor, the stored runnable only hands the action over to it. Without one, the
        // action runs on whichever thread completes the task or adds the listener.
        Runnable r = executor == null ? action : () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(r);
                return this;
            }
        }
        // The task is already done, so the listener runs at once on the caller's thread, outside
        // the lock.
        r.run();
        return this;
    }
}
