/*
 * Plain public slots with no checks. Each one stays null until it is set, so readers must test for
 * null.
 */
package unnamed;

import android.app.Application;

/**
 * Holds the two activity lifecycle callbacks that ActivityCallbacksInjector sets.
 */
public class ActivityCallbackHolder {
    public Application.ActivityLifecycleCallbacks firstCallback;
    public Application.ActivityLifecycleCallbacks secondCallback;
}
