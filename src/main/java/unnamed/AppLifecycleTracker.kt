/*
 * All three ApplicationLifecycle2 hooks are empty, so no argument is read, null included, and
 * registering it changes no start-up order.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * Application lifecycle that the video module's QjGlobalConfiguration injects (no start-up work of its own).
 */
class AppLifecycleTracker : ApplicationLifecycle2 {
    override fun attachBaseContext(base: Context?) {
    }

    override fun onCreate(application: Application?) {
    }

    override fun onTerminate(application: Application?) {
    }
}
