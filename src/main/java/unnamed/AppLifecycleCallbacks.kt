/*
 * Implements ApplicationLifecycle2 with empty hooks, so the attach, create and terminate callbacks
 * do nothing here.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleCallbacks : ApplicationLifecycle2 {
    override fun attachBaseContext(context: Context?) {

    }

    override fun onCreate(application: Application?) {

    }

    override fun onTerminate(application: Application?) {

    }
}
