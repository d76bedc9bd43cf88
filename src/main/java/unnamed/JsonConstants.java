/*
 * Copies three fastjson defaults into constants at class load, and wraps two fastjson calls that
 * convert values and keys.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.Locale;

/** The JSON copies' defaults: fastjson's. */
public final class JsonConstants {
    public static final Locale DEFAULT_LOCALE = JSON.defaultLocale;
    public static final String TYPE_KEY = JSON.DEFAULT_TYPE_KEY;
    public static final String DEFAULT_DATE_PATTERN = JSON.DEFFAULT_DATE_FORMAT;

    /** A value as the JSON value it is written as (maps, lists and beans become JSON objects and arrays). */
    public static Object toJsonValue(Object value) {
        return JSON.toJSON(value);
    }

    /** A map key that is not a string, as the text of its JSON value. */
    public static String keyToString(Object key) {
        // Writes the key as JSON text: an Integer 5 gives "5" and a list [1,2] gives "[1,2]".
        return JSON.toJSONString(key);
    }

    private JsonConstants() {
    }
}
