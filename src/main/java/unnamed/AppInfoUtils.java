/*
 * Reads the installed package's info through the PackageManager and falls back to "" or 0 when the
 * lookup fails. It also formats the current local time. isToday(String) parses with
 * CalendarDateHelper, then compares the day with the current time through CityCodeProvider.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.obbevex.main.app.QjMainApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Version of the installed app, and simple date helpers. */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /**
     * Any exception, including one caused by a null context, ends here as null. Each getter then
     * turns that null into its default.
     */
    private static PackageInfo packageInfo() {
        try {
            Context context = QjMainApp.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersion() {
        return getVersionName();
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getCurrentDateTime() {
        // A new SimpleDateFormat per call avoids sharing that class's mutable state between
        // threads. Time zone and locale are the device defaults.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** Whether a time written by {@link #getCurrentDateTime()} is today. */
    public static boolean isToday(String dateTime) {
        long time = CalendarDateHelper.parseTime(dateTime);
        // Only a positive parsed time is compared, so a parse result of 0 or below returns false
        // without a day check.
        return time > 0 && isToday(time);
    }

    public static boolean isToday(long time) {
        // Compares against the clock at the moment of the call, so the answer changes at midnight.
        return CityCodeProvider.isSameDay(time, System.currentTimeMillis());
    }
}
