/*
 * Static log methods under the tag Logger, with logger pointing at the shared Logger3 facade.
 */
package unnamed;

import android.util.Log;

/** Small log facade of the app: tagged and untagged lines at the levels its callers use. */
public final class Logger {
    private static final String TAG = "Logger";

    /** the app's log facade, as Logger.logger.x(...) */
    public static final Logger3 logger = Logger3.INSTANCE;

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logTag(String tag, String msg) {
        // Here and in w, only a null tag falls back to Logger and an empty tag is passed through.
        // error also replaces an empty tag.
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
    }
}
