/*
 * d always logs under the tag Upgrade, while warn uses that tag only when the given one is null or
 * empty.
 */
package unnamed;

import android.util.Log;

/** Log lines of the upgrade component. */
public final class LogManager {
    private LogManager() {
    }

    public static void d(String message) {
        // A null message is sent as an empty string.
        Log.d("Upgrade", message == null ? "" : message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag == null || tag.isEmpty() ? "Upgrade" : tag, message == null ? "" : message);
    }
}
