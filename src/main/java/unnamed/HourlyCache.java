/*
 * Keeps each city's 72-hour forecast as Gson JSON in AirQualityCacheStore under the hours72 kind.
 */
package unnamed;

import com.google.gson.Gson;
import com.taldalin.weather.main.bean.QjHours72Bean;

/** The cached hourly (72 h) forecast of a city. */
public final class HourlyCache {
    private static final String KIND = "hours72";

    private HourlyCache() {
    }

    public static QjHours72Bean read(String city) {
        String json = AirQualityCacheStore.read(KIND, city);
        // A missing entry and unparsable JSON both come back as null, so callers cannot tell them
        // apart.
        if (json == null) return null;
        try {
            return new Gson().fromJson(json, QjHours72Bean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void save(String city, QjHours72Bean bean) {
        // A null bean is ignored rather than clearing the entry.
        if (bean != null) AirQualityCacheStore.save(KIND, city, new Gson().toJson(bean));
    }

    /** True when the cached copy is due for a refresh. */
    public static boolean isFresh(String city) {
        return AirQualityCacheStore.isStale(KIND, city);
    }
}
