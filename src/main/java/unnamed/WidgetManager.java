/*
 * A single shared instance forwards refresh to WeatherWidgetUpdater.reload with the given context
 * and null as the second argument.
 */
package unnamed;

import android.content.Context;

/** Reloads the widgets' weather (5x widgets). */
public final class WidgetManager {
    private static final WidgetManager INSTANCE = new WidgetManager();

    public static WidgetManager getInstance() {
        return INSTANCE;
    }

    public void refresh(Context context) {
        WeatherWidgetUpdater.reload(context, null);
    }
}
