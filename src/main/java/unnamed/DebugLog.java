/*
 * Writes debug-level lines to logcat. isEnabled asks Log.isLoggable for the DebugLog tag, which is
 * false unless that tag's level is lowered to DEBUG. print and log do not consult it.
 */
package unnamed;

import android.util.Log;

/** Debug output of the animation configs, on when the DebugLog tag is loggable at debug level. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void print(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String description, String value) {
        Log.d(tag, description + " " + value);
    }
}
