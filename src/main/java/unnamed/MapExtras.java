/*
 * Keeps only the package names that PackageManager can resolve, in the caller's order through a
 * LinkedHashMap, each mapped to its label.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map apps installed on the device among the given packages: package name to app label.
 */
public final class MapExtras {
    private MapExtras() {
    }

    public static Map<String, String> toMap(Context context, String[] packages) {
        Map<String, String> installed = new LinkedHashMap<>();
        // A null context or package array gives an empty, modifiable map rather than null.
        if (context == null || packages == null) {
            return installed;
        }
        PackageManager pm = context.getPackageManager();
        for (String pkg : packages) {
            try {
                // An uninstalled package throws NameNotFoundException and is left out.
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                installed.put(pkg, String.valueOf(pm.getApplicationLabel(info)));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return installed;
    }
}
