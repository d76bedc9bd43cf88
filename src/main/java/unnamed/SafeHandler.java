/*
 * A Handler on the main looper that reaches its owner only through a WeakReference, so pending
 * messages do not keep the owner alive. Messages that arrive after the owner is collected are
 * dropped. The two posting helpers wrap postDelayed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that hands messages to its owner without keeping the owner alive.
 */
public class SafeHandler extends Handler {

    public interface Callback {
        void handleMsg(@NonNull Message msg);
    }

    private final WeakReference<Callback> mCallback;

    public SafeHandler(Callback callback) {
        super(Looper.getMainLooper());
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Callback callback = mCallback.get();
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }

    public boolean scheduleDelayed(Runnable runnable, long delayMillis) {
        return postDelayed(runnable, delayMillis);
    }

    /**
     * The int delay widens to long. Both helpers return postDelayed's result, which is false when
     * the looper is exiting.
     */
    public boolean postTask(Runnable runnable, int delayMillis) {
        return postDelayed(runnable, delayMillis);
    }
}
