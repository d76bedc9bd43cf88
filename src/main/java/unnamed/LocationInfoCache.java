/*
 * Keeps the last located province, city and district, and an area code pair, in a private
 * SharedPreferences file behind one shared instance. Every call fetches the preferences from the
 * app context again. While that context is null, saves are dropped and getAreaCode returns null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldalin.weather.app.QjMainApp;

/** The last located region (province, city, district) and its area codes. */
public final class LocationInfoCache {
    private static final String FILE = "qj_location_info";
    private static final LocationInfoCache INSTANCE = new LocationInfoCache();

    private LocationInfoCache() {
    }

    public static LocationInfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * Null until QjMainApp has a context, and every caller treats null as nothing stored.
     */
    private SharedPreferences prefs() {
        Context context = QjMainApp.getContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void saveRegion(String province, String city, String district) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply() writes in the background. A null value removes that key instead of storing
            // null.
            prefs.edit().putString("province", province).putString("city", city).putString("district", district).apply();
        }
    }

    public void saveAreaCode(String areaCode, String parentAreaCode) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("areaCode", areaCode).putString("parentAreaCode", parentAreaCode).apply();
        }
    }

    public String getAreaCode() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString("areaCode", null);
    }
}
