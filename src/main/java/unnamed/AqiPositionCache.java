/*
 * Stores three values per city in AirQualityCacheStore under separate kinds: the stations JSON
 * under "aqi_position", the latitude under "aqi_position_lat" and the longitude under
 * "aqi_position_lon". Each read returns whatever the store holds for that kind and city.
 */
package unnamed;

/** The cached air-quality stations (JSON) of a city, and the city's position for the AQI map. */
public final class AqiPositionCache {
    private static final String KIND = "aqi_position";

    private AqiPositionCache() {
    }

    public static String read(String city) {
        return AirQualityCacheStore.read(KIND, city);
    }

    public static void save(String city, String json) {
        AirQualityCacheStore.save(KIND, city, json);
    }

    public static String getLatitude(String city) {
        // The coordinate kinds are KIND plus a suffix, so changing KIND moves all three entries
        // together.
        return AirQualityCacheStore.read(KIND + "_lat", city);
    }

    public static void saveLatitude(String city, String latitude) {
        AirQualityCacheStore.save(KIND + "_lat", city, latitude);
    }

    public static String getLongitude(String city) {
        return AirQualityCacheStore.read(KIND + "_lon", city);
    }

    public static void saveLongitude(String city, String longitude) {
        AirQualityCacheStore.save(KIND + "_lon", city, longitude);
    }

    /** True when the cached copy is due for a refresh. */
    public static boolean isFresh(String city) {
        return AirQualityCacheStore.isStale(KIND, city);
    }
}
