/*
 * Counts how often a page task was started each day, in private SharedPreferences, through an
 * Activity held only weakly. Separately, it lazily creates three process-wide executors: two
 * threads for downloads, three for ad requests and a cached pool for other work. Each executor is
 * built once, on first request, under the class lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tasks of a page (the voice page starts its reward task when the guide video or its ad is over): a started
 * task is counted per day. Also holds the executors the ad tasks run on.
 */
public class TaskManager {
    private static final String PREFS_NAME = "page_tasks";
    /**
     * volatile so the double-checked getters below see a fully built pool from other threads.
     */
    private static volatile ExecutorService downloadExecutor;
    private static volatile ExecutorService adRequestExecutor;
    private static volatile ExecutorService defaultExecutor;

    /**
     * Weak, so once the Activity is collected, start returns 0 and counts nothing.
     */
    private final WeakReference<Activity> mActivity;

    public TaskManager(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /** Starts the task: counts it for today; returns how often it ran today. */
    public int start(String taskId) {
        Activity activity = mActivity.get();
        if (activity == null || taskId == null) {
            // Returns 0 without counting when the page is gone or taskId is null; a real count is
            // at least 1.
            return 0;
        }
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Day number since the epoch in UTC: 1,700,000,000,000 ms / 86,400,000 = 19675, giving the
        // key "t_19675" for taskId "t". The count therefore restarts at UTC midnight, not at local
        // midnight.
        String key = taskId + "_" + (System.currentTimeMillis() / 86_400_000L);
        int count = prefs.getInt(key, 0) + 1;
        // apply writes to disk asynchronously but updates the in-memory value at once, so an
        // immediate second start sees the new count.
        prefs.edit().putInt(key, count).apply();
        return count;
    }

    public static ExecutorService getDownloadExecutor() {
        // Double-checked locking: the outer check skips the lock once the pool exists, and the
        // inner one stops two threads from both creating it.
        if (downloadExecutor == null) {
            synchronized (TaskManager.class) {
                if (downloadExecutor == null) {
                    downloadExecutor = Executors.newFixedThreadPool(2);
                }
            }
        }
        return downloadExecutor;
    }

    public static ExecutorService getAdRequestExecutor() {
        // Same pattern as the download pool, sharing the class lock.
        if (adRequestExecutor == null) {
            synchronized (TaskManager.class) {
                if (adRequestExecutor == null) {
                    adRequestExecutor = Executors.newFixedThreadPool(3);
                }
            }
        }
        return adRequestExecutor;
    }

    public static ExecutorService getDefaultExecutor() {
        // Same pattern; the cached pool grows threads on demand instead of queueing work.
        if (defaultExecutor == null) {
            synchronized (TaskManager.class) {
                if (defaultExecutor == null) {
                    defaultExecutor = Executors.newCachedThreadPool();
                }
            }
        }
        return defaultExecutor;
    }
}
