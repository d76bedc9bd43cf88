/*
 * Passes each line to android.util.Log with the tag as given. debug and print write at debug
 * level, i at info, and e and error at error level.
 */
package unnamed;

import android.util.Log;

/** The app's log, on android.util.Log. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(String tag, String message) {
        // String.valueOf turns a null message into the text null.
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void print(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
