/*
 * Keeps one shared, lazily created Activity list behind a double-checked singleton; callers take
 * the instance, then the list, and add or remove entries themselves.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public final class ActivityStack {
    public final String tag = ActivityStack.class.getSimpleName();
    public static volatile ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            // 同步锁
            synchronized (ActivityStack.class) {
                // Checked again under the lock so two threads that both saw null still create only
                // one instance.
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Activity栈
     */
    public List<Activity> activities;

    public List<Activity> getActivities() {
        if (activities == null) {
            activities = new LinkedList<>();
        }
        return activities;
    }
}
