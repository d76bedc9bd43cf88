/*
 * Application-wide activity callbacks that keep ActivityStackManager in step and forward each
 * activity event to a per-activity LifecycleCallback. For AppConfigModule activities the delegate
 * lives in the activity's own cache: created as an ActivityLifecyclePresenter on create when
 * absent, and the cache is cleared on destroy. Fragment activities also get fragment lifecycle
 * callbacks registered, after any ConfigModule list waiting in the shared cache has added its
 * callbacks once. The fields are read with !!, so they must be set before the first callback.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

open class FragmentLifecycleHandler : Application.ActivityLifecycleCallbacks {
    @JvmField
    var application: Application? = null
    /**
     * Shared cache that may hold the ConfigModule list under a prefixed class-name key until the
     * first fragment activity consumes it.
     */
    @JvmField
    var cache: ObjectCache<String, Any>? = null
    @JvmField
    var fragmentCallbacks: Provider2<FragmentManager.FragmentLifecycleCallbacks>? = null
    @JvmField
    var fragmentCallbackLists: Provider2<MutableList<FragmentManager.FragmentLifecycleCallbacks>>? = null
    @JvmField
    var stackManager: ActivityStackManager? = null

    /**
     * 获取用来管理 [Activity] 的 [LifecycleCallback]
     *
     * @param activity [Activity]
     * @return [LifecycleCallback]
     */
    fun getDelegate(activity: Activity): LifecycleCallback? {
        // Other activities have no delegate, so every forwarding method below does nothing for
        // them.
        if (activity !is AppConfigModule) return null
        return getCache(activity)[PrefixedCache.HELPER.addPrefix(tx1.a(byteArrayOf(), byteArrayOf()))] as LifecycleCallback?
    }

    fun getCache(activity: AppConfigModule): ObjectCache<String, Any?> {
        val activityCache: ObjectCache<String, Any?> = activity.provideCache()
        Preconditions2.checkNotNull(
            activityCache,
            tx1.a(byteArrayOf(), byteArrayOf()),
            ObjectCache::class.java.name
        )
        return activityCache
    }

    fun injectFragmentCallbacks(activity: Activity) {
        // Activities outside AppConfigModule always count as using fragments; the rest decide
        // through useFragment.
        val useFragment =
            activity !is AppConfigModule || activity.useFragment()
        if (activity is FragmentActivity && useFragment) {
            // Passing true registers the callback for child fragment managers as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentCallbacks!!.get(), true
            )
            if (cache!!.containsKey(
                    PrefixedCache.HELPER
                        .addPrefix(ConfigModule::class.java.name)
                )
            ) {
                val modules = cache!![PrefixedCache.HELPER
                    .addPrefix(ConfigModule::class.java.name)
                ] as List<ConfigModule>?
                if (modules != null) {
                    val it: Iterator<ConfigModule> = modules.iterator()
                    while (it.hasNext()) {
                        // Each module receives the list from fragmentCallbackLists.get() to add
                        // its callbacks to; removing the key below means this runs for the first
                        // fragment activity only.
                        it.next().injectFragmentLifecycle(
                            application!!,
                            fragmentCallbackLists!!.get()
                        )
                    }
                }
                //将缓存的数据移除
                cache!!.remove(
                    PrefixedCache.HELPER
                        .addPrefix(ConfigModule::class.java.name)
                )
            }
            // The list is fetched again and every entry is registered on each fragment activity,
            // including later ones.
            val callbackIterator: Iterator<FragmentManager.FragmentLifecycleCallbacks> =
                fragmentCallbackLists!!.get().iterator()
            while (callbackIterator.hasNext()) {
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    callbackIterator.next(), true
                )
            }
        }
    }

    public override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        var isRouteActivity = false
        try {
            // An activity whose boolean extra is true is kept out of the stack; an exception while
            // reading the intent is printed and the activity is treated as unflagged.
            if (activity.intent != null && activity.intent.extras != null && activity.intent.extras!!
                    .containsKey(tx1.a(byteArrayOf(), byteArrayOf()))
            ) {
                isRouteActivity =
                    activity.intent.getBooleanExtra(tx1.a(byteArrayOf(), byteArrayOf()), false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!isRouteActivity)
            stackManager!!.addActivity(activity)

        if (activity is AppConfigModule) {
            // An existing delegate in the cache is reused rather than replaced.
            var lifecycle = getDelegate(activity)
            if (lifecycle == null) {
                val activityCache = getCache(activity)
                lifecycle = ActivityLifecyclePresenter(activity)
                activityCache.put(
                    PrefixedCache.HELPER.addPrefix(tx1.a(byteArrayOf(), byteArrayOf())),
                    lifecycle
                )
            }
            // onCreate runs before the fragment callbacks are registered below.
            lifecycle.onCreate(savedInstanceState)
        }
        injectFragmentCallbacks(activity)
    }

    public override fun onActivityDestroyed(activity: Activity) {
        stackManager!!.removeActivity(activity)
        val lifecycle = getDelegate(activity)
        if (lifecycle != null) {
            // getDelegate is non-null only for AppConfigModule activities, so the cast holds;
            // clearing the cache also drops the delegate.
            lifecycle.onDestroy()
            (activity as AppConfigModule).let { act ->
                getCache(act).clear()
            }
        }
    }

    public override fun onActivityPaused(activity: Activity) {
        val lifecycle = getDelegate(activity)
        if (lifecycle != null)
            lifecycle.onPause()
    }

    public override fun onActivityResumed(activity: Activity) {
        stackManager!!.currentActivity = activity
        val lifecycle = getDelegate(activity)
        if (lifecycle != null) {
            lifecycle.onResume()
        }
    }

    public override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val lifecycle = getDelegate(activity)
        if (lifecycle != null) lifecycle.onSaveInstanceState(outState)
    }

    public override fun onActivityStarted(activity: Activity) {
        val lifecycle = getDelegate(activity)
        if (lifecycle != null) lifecycle.onStart()
    }

    public override fun onActivityStopped(activity: Activity) {
        // Cleared only when it is still this same instance, so an activity resumed in the meantime
        // stays current.
        if (stackManager!!.currentActivity === activity) {
            stackManager!!.currentActivity = null
        }
        val lifecycle = getDelegate(activity)
        if (lifecycle != null) lifecycle.onStop()
    }
}
