/*
 * Binds a new registrar to the given activity's lifecycle as an event-bus subscriber; register
 * ignores its class argument and always builds a fresh one.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.comm.common_sdk.utils.EventBusLifecycleKt;

public class ActivityRegistrar {
    public ComponentActivity activity;

    public ActivityRegistrar(ComponentActivity act) {
        activity = act;
        EventBusLifecycleKt.bindEventBusSubscriber(activity, this);
    }


    public void onEvent(String event) {
    }


    public static ActivityRegistrar register(ComponentActivity activity, Class<?> clazz) {
        return new ActivityRegistrar(activity);
    }
}
