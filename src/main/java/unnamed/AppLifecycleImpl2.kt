/*
 * Implements the application lifecycle callbacks with empty bodies, so attaching, creating and
 * terminating do nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleImpl2 : ApplicationLifecycle2 {
    override fun attachBaseContext(base: Context?) {
    }

    override fun onCreate(application: Application?) {
    }

    override fun onTerminate(application: Application?) {
    }
}
