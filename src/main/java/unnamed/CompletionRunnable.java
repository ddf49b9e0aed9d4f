/*
 * Runnable handed to the messaging executor; kind 3 fetches the push token into the task source,
 * or its failure.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class CompletionRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;
    public final TaskSource source;

    public CompletionRunnable(FirebaseMessaging messaging, int kind, TaskSource source) {
        this.messaging = messaging;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
