/*
 * Reads the device model and maker straight from the platform's Build fields on each call.
 */
package unnamed;

import android.os.Build;

/** The phone's model and maker. */
public final class PhoneInfo {
    private PhoneInfo() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
