/*
 * Static helpers: null-safe emptiness checks for text, collections and arbitrary objects, and
 * debug logging under one fixed tag.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Collection;

/**
 * Empty checks and debug logging for the home page, its cards and charts.
 */
public final class StringUtils {
    private static final String TAG = "Weather";

    private StringUtils() {
    }

    /**
     * Delegates to TextUtils.isEmpty, which is true for null or zero-length text.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** True for null, an empty text or an empty collection. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        // Any other type, such as an empty array or a Map (not a Collection), counts as non-empty
        // here.
        return false;
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static void log(String message) {
        // String.valueOf makes a null message log as the word null instead of handing null to
        // Log.d.
        Log.d(TAG, String.valueOf(message));
    }

    public static void logEvent(String event) {
        Log.d(TAG, String.valueOf(event));
    }
}
