/*
 * Reads and writes one JSON string per city through AirQualityCacheStore under the health_advice
 * kind, and asks the same store about staleness; nothing is parsed here.
 */
package unnamed;

/** The cached health advice (JSON) of a city. */
public final class HealthAdviceCache {
    private static final String KIND = "health_advice";

    private HealthAdviceCache() {
    }

    public static String read(String city) {
        return AirQualityCacheStore.read(KIND, city);
    }

    public static void save(String city, String json) {
        AirQualityCacheStore.save(KIND, city, json);
    }

    /** True when the cached copy is due for a refresh. */
    public static boolean isFresh(String city) {
        return AirQualityCacheStore.isStale(KIND, city);
    }
}
