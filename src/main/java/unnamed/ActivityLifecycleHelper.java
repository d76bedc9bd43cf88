/*
 * Wraps an ActivityLifecycleAdapter in a platform ActivityLifecycleCallbacks, registers it on the
 * application and returns the wrapper. Each platform event goes one-to-one to the adapter method
 * for the same moment, with the Bundle arguments dropped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Registers an ActivityLifecycleAdapter for every activity of the application. */
public final class ActivityLifecycleHelper {
    /**
     * The private constructor keeps the class to static use only.
     */
    private ActivityLifecycleHelper() {
    }

    public static Application.ActivityLifecycleCallbacks register(Application application,
                                                                  final ActivityLifecycleAdapter adapter) {
        // The adapter is captured by the anonymous class and is not null-checked, so a null
        // adapter fails at the first event.
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapter.onCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapter.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                adapter.onResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                adapter.onPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                adapter.onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // outState is not passed on, so adapters cannot write saved state from here.
                adapter.onSaveState(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                adapter.onActivityDestroyed(activity);
            }
        };
        application.registerActivityLifecycleCallbacks(callbacks);
        // The returned object is the one registered, so a caller that keeps it can pass it to
        // unregisterActivityLifecycleCallbacks. Otherwise the adapter stays registered for the
        // application's life.
        return callbacks;
    }
}
