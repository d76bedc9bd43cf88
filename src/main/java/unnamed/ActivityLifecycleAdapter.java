/*
 * Every callback has an empty default, so an implementer overrides only the events it needs. No
 * saved-state Bundle is passed to any of them.
 */
package unnamed;

import android.app.Activity;

/** The activity lifecycle events the app watches (ActivityLifecycleHelper.register). */
public interface ActivityLifecycleAdapter {
    default void onCreated(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onResumed(Activity activity) {
    }

    default void onPaused(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    default void onSaveState(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }
}
