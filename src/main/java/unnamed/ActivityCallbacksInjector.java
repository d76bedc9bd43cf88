package unnamed;

import android.app.Application;

public final class ActivityCallbacksInjector implements MembersInjector<ActivityCallbackHolder> {

    public static void setFirstCallback(ActivityCallbackHolder instance, Application.ActivityLifecycleCallbacks firstCallback) {
        instance.firstCallback = firstCallback;
    }


    public static void setSecondCallback(ActivityCallbackHolder instance, Application.ActivityLifecycleCallbacks secondCallback) {
        instance.secondCallback = secondCallback;
    }
}
