/*
 * Callbacks receiving the base Context on attach and the Application on create and terminate.
 */
package unnamed

import android.app.Application
import android.content.Context

interface ApplicationLifecycle2 {
    fun attachBaseContext(base: Context?)
    fun onCreate(application: Application?)
    fun onTerminate(application: Application?)
}
