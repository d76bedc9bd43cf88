/*
 * A null or empty tag falls back to LogUtil, which print always uses. A null message prints as the
 * text null.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log lines.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag == null || tag.isEmpty() ? "LogUtil" : tag, String.valueOf(msg));
    }

    public static void print(String msg) {
        log(null, msg);
    }
}
