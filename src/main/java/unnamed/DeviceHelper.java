/*
 * The system Resources need no Context, and smallestScreenWidthDp ignores rotation, so the answer
 * holds in either orientation.
 */
package unnamed;

import android.content.res.Resources;

/** Facts about the device: a tablet is a screen whose smallest width is 600dp or more. */
public final class DeviceHelper {
    private DeviceHelper() {
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
