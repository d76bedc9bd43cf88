/*
 * Eager singleton whose report writes one debug line under the Statistics tag: report(true,
 * "home") logs "surrounding true home".
 */
package unnamed;

import android.util.Log;

/** Reports whether the nearby-cities card was seen on a page (statistics are a plain log here). */
public final class SurroundingStatistics {
    private static final SurroundingStatistics INSTANCE = new SurroundingStatistics();

    private SurroundingStatistics() {
    }

    public static SurroundingStatistics getInstance() {
        return INSTANCE;
    }

    public void report(boolean isSurroundingShown, String page) {
        Log.d("Statistics", "surrounding " + isSurroundingShown + " " + page);
    }
}
