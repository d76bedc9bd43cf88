/*
 * Asks the PackageManager for this package's meta-data and returns the CHANNEL entry as text.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the install channel the package was built for (manifest meta-data CHANNEL), "" when none. */
public final class ChannelReader {
    public static final String META_CHANNEL = "CHANNEL";

    private ChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // Bundle.get accepts any stored type, so an integer entry such as 1001 comes back
            // through String.valueOf as the text 1001.
            Object value = meta == null ? null : meta.get(META_CHANNEL);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
