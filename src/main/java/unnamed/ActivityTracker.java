/*
 * A static, synchronized registry that maps live activities to a class and answers whether any
 * live activity is registered under a given class.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/** Splash pages currently alive, so that a later page can tell whether one is still open. */
public final class ActivityTracker {
    /**
     * The map holds the activities strongly, so each register needs a matching unregister when the
     * activity ends.
     */
    private static final Map<Activity, Class<?>> ACTIVITIES = new LinkedHashMap<>();

    private ActivityTracker() {
    }

    public static synchronized void register(Activity activity, Class<?> clazz) {
        if (activity != null) {
            // Registering the same activity again replaces its class, and a null activity is
            // ignored.
            ACTIVITIES.put(activity, clazz);
        }
    }

    public static synchronized void unregister(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static synchronized boolean contains(Class<?> clazz) {
        // A linear scan over the values, so duplicates of a class count once.
        return ACTIVITIES.containsValue(clazz);
    }
}
