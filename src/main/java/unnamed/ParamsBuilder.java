/*
 * Collects key/value pairs in insertion order and hands them out either as the live map or as a
 * string ArrayMap. The static INSTANCE is shared by every caller, while builder() returns a fresh,
 * separate map each time.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the parameters of a value the ad library asks the app for (OsCallbackAppService.getValue). */
public final class ParamsBuilder {
    /**
     * The LinkedHashMap keeps insertion order; a repeated key replaces its value but keeps its
     * first position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    private static final ParamsBuilder INSTANCE = new ParamsBuilder();

    /** the shared builder of the app's common parameters (AppParamsJson) */
    public static ParamsBuilder getInstance() {
        return INSTANCE;
    }

    /** these parameters as text, with the given pair added when its key is there */
    public android.util.ArrayMap<String, String> buildParams(String key, String value) {
        android.util.ArrayMap<String, String> map = new android.util.ArrayMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value becomes text through String.valueOf, so a null value becomes "null".
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // A null key is skipped. A present key overwrites any parameter of the same name, so
        // ("a","2") replaces a stored a=1 in the returned map only.
        if (key != null) {
            map.put(key, value);
        }
        return map;
    }

    public static ParamsBuilder builder() {
        return new ParamsBuilder();
    }

    public ParamsBuilder param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> build() {
        // Returns the backing map itself, not a copy, so later param calls show through it.
        return params;
    }
}
