/*
 * Runs tasks on one shared background thread, and renames threads in place.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the main thread. */
public final class ThreadHelper {
    /**
     * There is one worker thread, so tasks run one at a time in submission order and a long task
     * delays every later one.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ThreadHelper() {
    }

    public static void runAsync(Runnable task) {
        EXECUTOR.execute(task);
    }

    /** Names a thread (for logs and thread dumps) and hands it back. */
    public static <T extends Thread> T setThreadName(T thread, String name) {
        // The same thread is returned so the call can be chained; Thread.setName rejects a null
        // name.
        thread.setName(name);
        return thread;
    }
}
