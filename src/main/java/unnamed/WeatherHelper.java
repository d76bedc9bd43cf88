/*
 * A located city counts as known when its area code is stored under one preference key;
 * saveLocation writes that key, and hasLocation reads it.
 */
package unnamed;

/** Location of the widgets: whether a located city is known, and asking for the location permission. */
public final class WeatherHelper {
    private static final String KEY_LOCATION = "widget_location";

    private WeatherHelper() {
    }

    public static boolean hasLocation() {
        return !android.text.TextUtils.isEmpty(PreferenceStore.getInstance().getString(KEY_LOCATION, ""));
    }

    public static void saveLocation(Object cityInfo, String areaCode) {
        // A null areaCode is stored as empty, so hasLocation then returns false.
        PreferenceStore.getInstance().putString(KEY_LOCATION, areaCode == null ? "" : areaCode);
    }

    /** A widget cannot ask for a permission itself: granted when a located city exists, otherwise denied. */
    public static void requestLocation(LocationCallback callback) {
        if (callback == null) {
            return;
        }
        if (CityManager.getInstance().getAttentionCity() != null) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
        // The callback hears either granted or denied, then release, each once.
        callback.release();
    }
}
