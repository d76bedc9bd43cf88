package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the parameters of a value the ad library asks the app for (OsCallbackAppService.getValue). */
public final class ParamsBuilder {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public static ParamsBuilder builder() {
        return new ParamsBuilder();
    }

    public ParamsBuilder param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> build() {
        return params;
    }
}
