/*
 * Stores longs in its own preferences file, separate from PreferenceStore's. Without an
 * application context, every read returns the caller's default and every write is dropped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldalin.weather.app.QjMainApp;

/** Times the home page remembers (last day shown, last check), kept in preferences. */
public final class PrefTimeStore {
    private static final String FILE = "qj_home_times";
    private static final PrefTimeStore INSTANCE = new PrefTimeStore();

    private PrefTimeStore() {
    }

    public static PrefTimeStore getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call rather than cached, so it starts working once the app context
     * appears. Android keeps one instance per file name anyway.
     */
    private SharedPreferences prefs() {
        Context context = QjMainApp.getContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void putLong(String key, long value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public long getLong(String key, long defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getLong(key, defaultValue);
    }
}
