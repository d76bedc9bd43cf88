/*
 * Stores strings in a private preferences file of the application: realtime JSON under one key per
 * area code, and the city name and the entity JSON under fixed keys. Writes use apply, so they
 * take effect in memory at once and reach disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldalin.weather.app.QjMainApp;

/**
 * What the resident weather notification shows: the default city's realtime weather (JSON), its name and entity.
 */
public final class NotifyCache {
    private static final String FILE = "qj_notify_cache";
    private static final String REALTIME = "realtime_";
    private static final String CITY_NAME = "city_name";
    private static final String ENTITY = "city_entity";

    private NotifyCache() {
    }

    private static SharedPreferences prefs() {
        Context context = QjMainApp.getContext();
        // Before the application context is set there are no preferences, so writes are dropped
        // and getRealTime returns null.
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void saveRealTime(String areaCode, String json) {
        // The key joins the prefix and the code: area code 1001 is stored under realtime_1001, and
        // a null code under realtime_null.
        put(REALTIME + areaCode, json);
    }

    public static String getRealTime(String areaCode) {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(REALTIME + areaCode, null);
    }

    public static void removeRealTime(String areaCode) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(REALTIME + areaCode).apply();
        }
    }

    public static void saveCityName(String cityName) {
        put(CITY_NAME, cityName);
    }

    public static void saveEntityJson(String json) {
        put(ENTITY, json);
    }
}
