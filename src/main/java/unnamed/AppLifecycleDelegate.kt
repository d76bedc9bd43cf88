/*
 * Implements ApplicationLifecycle2 with all three callbacks left empty, so calling any of them
 * does nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

@Suppress("UNUSED", "UNCHECKED_CAST")
class AppLifecycleDelegate : ApplicationLifecycle2 {

    override fun onCreate(application: Application?) {
    }

    override fun attachBaseContext(base: Context?) {
    }

    override fun onTerminate(application: Application?) {
    }
}
