/*
 * Fills the two activity-lifecycle callback fields of an ActivityCallbackHolder from two
 * providers. injectMembers fetches one value from each provider, first then second, and hands it
 * to the matching static setter. The setters can also be called alone to assign one field without
 * going through the providers.
 */
package unnamed;

import android.app.Application;

public final class ActivityCallbacksInjector implements MembersInjector<ActivityCallbackHolder> {
    private final Provider<Application.ActivityLifecycleCallbacks> firstProvider;
    private final Provider<Application.ActivityLifecycleCallbacks> secondProvider;

    public ActivityCallbacksInjector(Provider<Application.ActivityLifecycleCallbacks> firstProvider, Provider<Application.ActivityLifecycleCallbacks> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public void injectMembers(ActivityCallbackHolder instance) {
        setFirstCallback(instance, firstProvider.get());
        setSecondCallback(instance, secondProvider.get());
    }

    /**
     * Writes the field directly with no null check, so a null callback is stored as given.
     */
    public static void setFirstCallback(ActivityCallbackHolder instance, Application.ActivityLifecycleCallbacks firstCallback) {
        instance.firstCallback = firstCallback;
    }


    public static void setSecondCallback(ActivityCallbackHolder instance, Application.ActivityLifecycleCallbacks secondCallback) {
        instance.secondCallback = secondCallback;
    }
}
