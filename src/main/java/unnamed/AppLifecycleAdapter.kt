/*
 * Implements ApplicationLifecycle2 with empty callbacks, so application create, terminate and
 * base-context attach do nothing here.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleAdapter : ApplicationLifecycle2 {
    override fun onCreate(application: Application?) {
    }

    override fun onTerminate(application: Application?) {
    }

    override fun attachBaseContext(base: Context?) {
    }
}
