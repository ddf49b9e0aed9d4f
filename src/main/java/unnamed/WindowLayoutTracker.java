/*
 * Keeps the latest window layout and passes it to registered listeners. Each incoming
 * WindowLayoutInfo is translated with the context into a WindowLayoutState, stored, and handed to
 * every listener. All of this happens under one ReentrantLock, which registration also takes. A
 * listener added after a layout has arrived receives that layout at once.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements ResultConsumer, Consumer {
    public final Context context;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * The set is insertion-ordered, so listeners are called in registration order, and a listener
     * added twice is kept once.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    public WindowLayoutState lastLayout;

    public WindowLayoutTracker(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object t) {
        updateLayout((WindowLayoutInfo) t);
    }

    public final void addListener(LayoutListener listener) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutState windowLayoutState = this.lastLayout;
            if (windowLayoutState != null) {
                // The replay happens under the lock, so no update can fall between the replay and
                // the registration.
                listener.accept(windowLayoutState);
            }
            this.listeners.add(listener);
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    public final void updateLayout(WindowLayoutInfo windowLayoutInfo) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.lastLayout = WindowLayoutMapper.translate(this.context, windowLayoutInfo);
            // Listeners run while the lock is held. If one throws, the loop stops, the lock is
            // released and the exception propagates.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ResultConsumer) it.next()).accept(this.lastLayout);
            }
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }
}
