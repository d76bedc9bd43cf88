/*
 * Reads the app's package info afresh on each call and returns the version name or code, giving ""
 * or 0 when the context or package info is unavailable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.taldalin.weather.app.QjMainApp;

/**
 * The app's version name and code, from the package manager.
 */
public final class VersionInfo {
    private VersionInfo() {
    }

    /**
     * Any failure, whether a missing context or a package-manager error, yields null, and both
     * getters turn that into their fallback.
     */
    private static PackageInfo info() {
        try {
            Context context = QjMainApp.getContext();
            if (context == null) {
                return null;
            }
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = info();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = info();
        return info == null ? 0 : info.versionCode;
    }
}
