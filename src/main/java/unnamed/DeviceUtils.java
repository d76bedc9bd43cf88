/*
 * Reads device facts: an identifier made from the settings Android ID plus the build serial where
 * the platform still exposes it, a status-bar maker family code, and whether light status bars are
 * available.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceUtils {
    public static String getDeviceUniqueId(Context context) {
        String androidId = getSettingsAndroidId(context);
        String serialNumber = getSerialNumber();
        // The serial is appended, after a decoded separator, only when it is non-empty and not
        // equal (ignoring case) to a decoded marker value; in every other case the Android ID
        // alone is returned.
        return !TextUtils.isEmpty(serialNumber) && !ApiUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(serialNumber) ? androidId + ApiUtils.decode(new byte[]{}, new byte[]{}) + serialNumber : androidId;
    }

    public static String getSettingsAndroidId(Context context) {
        String mSettingsAndroidId;
        try {
            mSettingsAndroidId = Settings.Secure.getString(context.getContentResolver(), ApiUtils.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // Any failure while reading the setting yields an empty string instead of an
            // exception.
            mSettingsAndroidId = "";
        }
        return mSettingsAndroidId;
    }


    public static String getSerialNumber() {
        String serial = "";
        // From Android 9 (P) on, Build.SERIAL is not read and the result stays empty, so
        // getDeviceUniqueId falls back to the Android ID alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            serial = Build.SERIAL;
        }
        return serial;
    }

    /** the phone maker's status-bar family: 1 = Xiaomi (MIUI), 2 = Meizu (Flyme), 3 = other Android 6+, 0 = none */
    public static int getOemType() {
        // Matching is on the lower-cased maker name, so "Xiaomi" and "XIAOMI" both give 1; a null
        // maker becomes an empty string and falls through to the version check.
        String maker = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT);
        if (maker.contains("xiaomi")) {
            return 1;
        }
        if (maker.contains("meizu")) {
            return 2;
        }
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ? 3 : 0;
    }

    /** a light (dark-text) status bar is available from Android 6 */
    public static boolean supportsLightStatusBar() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }
}
