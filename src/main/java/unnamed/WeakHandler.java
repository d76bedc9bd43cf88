/*
 * Messages are handled on the main thread, whatever thread created the handler. The page is held
 * weakly, so pending messages do not keep it alive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Main-thread Handler that passes messages to a weakly held callback (the page). */
public class WeakHandler extends Handler {

    public interface Callback {
        void handleMsg(Message msg);
    }

    private final WeakReference<Callback> callbackRef;

    public WeakHandler(Callback callback) {
        super(Looper.getMainLooper());
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback callback = callbackRef.get();
        // Once the page has been collected, its messages are dropped.
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }

    /**
     * Posted runnables run directly, not through the callback, so they still run after the
     * callback is gone.
     */
    public boolean postDelayedRunnable(Runnable r, long delayMillis) {
        return postDelayed(r, delayMillis);
    }
}
