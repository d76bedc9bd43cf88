/*
 * Turns activity lifecycle callbacks into LifecycleEvent values, pushed onto each activity's own
 * subject. Only activities that implement LifecycleOwner2 are handled; the rest are ignored. On
 * creation it also attaches fragment lifecycle tracking to FragmentActivity instances. The
 * save-state callback emits nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle
import io.reactivex.subjects.Subject

class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Must be assigned before any FragmentActivity that implements LifecycleOwner2 is created,
     * because onActivityCreated dereferences it with !! and throws otherwise.
     */
    @JvmField
    var fragmentCallbacksProvider: Provider2<FragmentLifecycleForRxLifecycle>? = null

    /**
     * This is an unchecked cast, so callers must first confirm the activity is a LifecycleOwner2
     * or a ClassCastException follows.
     */
    fun getLifecycleSubject(activity: Activity): Subject<LifecycleEvent> {
        return (activity as LifecycleOwner2).provideLifecycleSubject() as Subject<LifecycleEvent>
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LifecycleOwner2) {
            getLifecycleSubject(activity).let {
                lc ->
                lc.onNext(LifecycleEvent.CREATE)
            }
            if (activity is FragmentActivity) {
                // The true flag registers recursively, so fragments nested in child fragment
                // managers also report through the same callbacks.
                activity.getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentCallbacksProvider!!.get(), true)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is LifecycleOwner2) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.START)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is LifecycleOwner2) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.RESUME)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is LifecycleOwner2) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.PAUSE)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is LifecycleOwner2) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.STOP)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is LifecycleOwner2){
            getLifecycleSubject(activity).onNext(LifecycleEvent.DESTROY)
        }
    }

}
