/*
 * Posts tasks to one main-looper Handler and ignores a null task. post still queues the task
 * behind the current main-thread message. remove cancels only pending posts of that same Runnable
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread after a delay. */
public final class DelayedTaskUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private DelayedTaskUtils() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        if (task != null) {
            HANDLER.postDelayed(task, delayMillis);
        }
    }

    public static void post(Runnable task) {
        postDelayed(task, 0);
    }

    public static void remove(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
