/*
 * Stores each cached answer under kind + "_" + city and its save time under the same key plus
 * "_time", in one private preferences file. read, save and isStale all go through prefs(), which
 * is null while the app context is missing; then read gives null, save does nothing and isStale
 * reports true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldalin.weather.app.QjMainApp;

/**
 * The air-quality page's cached answers per city and kind, with the time they were saved. A cached copy is due
 * for a refresh ("stale") after {@link #REFRESH_MILLIS}.
 */
final class AirQualityCacheStore {
    static final long REFRESH_MILLIS = 30 * 60 * 1000L;
    private static final String FILE = "qj_air_quality_cache";

    private AirQualityCacheStore() {
    }

    private static SharedPreferences prefs() {
        Context context = QjMainApp.getContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    static String read(String kind, String city) {
        SharedPreferences p = prefs();
        return p == null ? null : p.getString(kind + "_" + city, null);
    }

    static void save(String kind, String city, String value) {
        SharedPreferences p = prefs();
        if (p == null) return;
        p.edit().putString(kind + "_" + city, value).putLong(kind + "_" + city + "_time", System.currentTimeMillis()).apply();
    }

    static boolean isStale(String kind, String city) {
        SharedPreferences p = prefs();
        if (p == null) return true;
        long time = p.getLong(kind + "_" + city + "_time", 0L);
        // A missing time reads 0, so an entry never saved is always stale. The test is strict: an
        // entry saved at 1,000,000 ms is still fresh at 2,800,000 and stale from 2,800,001.
        return System.currentTimeMillis() - time > REFRESH_MILLIS;
    }
}
