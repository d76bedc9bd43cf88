/*
 * An eager singleton whose refresh forwards to WeatherWidgetUpdater.reload with a null second
 * argument; nothing is kept here.
 */
package unnamed;

import android.content.Context;

/** Reloads the widgets' weather (4x2 / 4x3 widgets). */
public final class RefreshManager {
    private static final RefreshManager INSTANCE = new RefreshManager();

    public static RefreshManager getInstance() {
        return INSTANCE;
    }

    public void refresh(Context context) {
        WeatherWidgetUpdater.reload(context, null);
    }
}
