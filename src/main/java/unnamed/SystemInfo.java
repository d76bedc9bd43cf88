/*
 * Reads Build.VERSION.RELEASE, the user-visible version string, not the numeric SDK level.
 */
package unnamed;

import android.os.Build;

/** The system's version. */
public final class SystemInfo {
    private SystemInfo() {
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
