/*
 * Eager singleton that keeps the context given to init(). getContext() returns null until init has
 * run, and init with null throws. Keeping getApplicationContext() rather than the given context
 * means an activity is never held here.
 */
package unnamed;

import android.content.Context;

/** Holds the application context once the main process started (AppStartManager.initApp). */
public final class AppInitHelper {
    private static final AppInitHelper INSTANCE = new AppInitHelper();
    private Context context;

    public static AppInitHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
