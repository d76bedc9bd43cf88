/*
 * Eager singleton holding the Application from init and a weak reference to the last activity
 * passed to onActivityPaused. getApplication() is null until init runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

/** Keeps the application and the activity that went to the background last. */
public final class AppStateMonitor {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();
    private Application application;
    /**
     * Starts as an empty reference, so getLastPausedActivity returns null before any pause. Being
     * weak, it also returns null once the activity has been collected.
     */
    private WeakReference<Activity> lastPaused = new WeakReference<>(null);

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void onActivityPaused(Activity activity) {
        // Each pause replaces the previous reference, so only the latest activity is kept.
        lastPaused = new WeakReference<>(activity);
    }

    public Activity getLastPausedActivity() {
        return lastPaused.get();
    }
}
