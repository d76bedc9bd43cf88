/*
 * Keeps one shared registry of live activities and uses it to show messages and start screens from
 * code that has no activity of its own. getInstance creates the single instance with
 * double-checked locking, and init then supplies the Application that is used when no activity is
 * available. Callers report activities through addActivity and removeActivity and mark the
 * foreground one with setCurrentActivity. getTopActivity treats the last added entry as the top.
 * Changes to the list lock on the class object; showSnackbar and startActivity read the list to
 * choose their target, and exitApp finishes the registered activities.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.LinkedList

class ActivityStackManager : AppManager {

    /**
     * Created lazily by getActivities and null until then; getTopActivity and removeActivity treat
     * null as nothing registered and log a warning.
     */
    private var activityStack: MutableList<Activity>? = null
    private val tag = ActivityStackManager::class.java.simpleName
    /**
     * Set from outside through setCurrentActivity; showSnackbar prefers it over the top of the
     * list.
     */
    internal var currentActivity: Activity? = null
    /**
     * Set only by init; startActivity needs it when no activity is registered, and the Class
     * overload uses it as the Intent context.
     */
    private var application: Application? = null

    companion object {
        @Volatile
        private var instance: ActivityStackManager? = null
        private val label = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun getInstance(): ActivityStackManager {
            // Double-checked locking: the unlocked check skips the lock once the instance exists,
            // and the second check inside the lock stops two threads that both saw null from each
            // creating one. @Volatile makes the write visible to the unlocked reads.
            if (peekInstance() == null) {
                synchronized(ActivityStackManager::class.java) {
                    if (peekInstance() == null) {
                        setInstance(ActivityStackManager())
                    }
                }
            }
            return peekInstance()!!
        }

        /** the form the ad callback service asks for it in */
        @JvmStatic
        fun getManager(): ActivityStackManager = getInstance()

        private fun peekInstance(): ActivityStackManager? {
            return instance
        }

        private fun setInstance(instance: ActivityStackManager?) {
            this.instance = instance
        }
    }

    fun addActivity(activity: Activity) {
        synchronized(ActivityStackManager::class.java) {
            val activities = getActivities()
            // Duplicates are ignored, so an activity reported twice keeps its first position and a
            // single remove takes it out.
            if (!activities.contains(activity)) {
                activities.add(activity)
            }
        }
    }

    fun exitApp() {
        try {
            // Activities are finished before the process is killed; any exception along the way is
            // only printed, so the call returns normally.
            finishAllActivities()
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getActivities(): MutableList<Activity> {
        if (this.activityStack == null) {
            this.activityStack = LinkedList()
        }
        return activityStack!!
    }

    fun getCurrentActivity(): Activity? {
        return currentActivity
    }

    fun getTopActivity(): Activity? {
        val activities = this.activityStack
        if (activities == null) {
            Logger5.forTag(tag).warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return null
        }

        return if (activities.isNotEmpty()) {
            // The last element is the most recently added. After adding A and then B this returns
            // B, and removing B makes A the top again.
            activities[activities.size - 1]
        } else {
            null
        }
    }

    fun init(application: Application): ActivityStackManager {
        this.application = application
        // Returns the shared instance rather than this, and throws if getInstance has never
        // created it.
        return peekInstance()!!
    }

    fun finishAllActivities() {
        synchronized(ActivityStackManager::class.java) {
            with(getActivities().iterator()) {
                while (hasNext()) {
                    val next = next()
                    // Removing through the iterator before calling finish keeps the loop valid
                    // while the list shrinks, and leaves the list empty afterward.
                    remove()
                    next.finish()
                }
            }
        }
    }

    fun removeActivity(activity: Activity) {
        val activities = this.activityStack
        if (activities == null) {
            Logger5.forTag(tag).warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        synchronized(ActivityStackManager::class.java) {
            activities.remove(activity)
        }
    }

    fun setCurrentActivity(currentActivity: Activity?) {
        this.currentActivity = currentActivity
    }

    fun showSnackbar(message: String?, isLong: Boolean) {
        // Only logs when no activity is known at all; otherwise the target is chosen again inside
        // the action, at the time it runs.
        if (getCurrentActivity() == null && getTopActivity() == null) {
            Logger5.forTag(tag).warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            // The action runs on the main thread. If ClassAvailability.hasClassB is true, a
            // Snackbar is attached to the content view of the current activity, or of the top one
            // when there is no current activity, and message must then be non-null. Otherwise a
            // toast is shown through the application.
            Completable.fromAction {
                if (ClassAvailability.hasClassB) {
                    val topActivity = if (getCurrentActivity() == null) {
                        getTopActivity()
                    } else {
                        getCurrentActivity()
                    }

                    val rootView = Snackbar.make(
                        topActivity!!.window.decorView.findViewById<android.view.View>(android.R.id.content)!!,
                        message!!,
                        if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
                    )
                    rootView.show()
                } else {
                    ToastUtils2.showToast(
                        application,
                        message
                    )
                }
            }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }

    fun startActivity(intent: Intent) {
        if (getTopActivity() == null) {
            Logger5.forTag(tag).warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // With no activity to start from, the Application context is used, which needs
            // FLAG_ACTIVITY_NEW_TASK; this assignment replaces any flags the caller set, and init
            // must have run first.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application!!.startActivity(intent)
        } else {
            getTopActivity()!!.startActivity(intent)
        }
    }

    fun startActivity(activity: Class<*>?) {
        // Builds an explicit Intent with the Application as its context, so init must have run
        // before this.
        startActivity(Intent(application, activity))
    }
}
