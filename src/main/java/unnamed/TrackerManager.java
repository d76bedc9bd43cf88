/*
 * One eagerly created instance keeps the application, key and environment given to init.
 * isInitialized only checks that an application was given.
 */
package unnamed;

import android.app.Application;

/** Set-up of the click tracker (AppLog's Tracker is a stand-in that records nothing): keeps its settings. */
public final class TrackerManager {
    private static final TrackerManager INSTANCE = new TrackerManager();
    private Application application;
    private String appKey;
    private int environment;

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    /**
     * A second call overwrites all three settings, and a null application leaves isInitialized
     * false.
     */
    public void init(Application application, String appKey, int environment) {
        this.application = application;
        this.appKey = appKey;
        this.environment = environment;
    }

    public boolean isInitialized() {
        return application != null;
    }

    /**
     * Stays 0 until init sets it.
     */
    public int getEnvironment() {
        return environment;
    }
}
