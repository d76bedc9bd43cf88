/*
 * Two fixed executors, created when the class loads and shared by all callers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The executors that {@link Tasks} runs its callables on. */
public final class Executors {
    /**
     * Each command is handed on its own to ThreadHelper.runAsync.
     */
    private static final Executor BACKGROUND = ThreadHelper::runAsync;
    private static final Executor UI_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // It always posts, even from the main thread, so the command runs on a later turn of
            // the looper and never inline.
            handler.post(command);
        }
    };

    private Executors() {
    }

    public static Executor background() {
        return BACKGROUND;
    }

    public static Executor uiThread() {
        return UI_THREAD;
    }
}
