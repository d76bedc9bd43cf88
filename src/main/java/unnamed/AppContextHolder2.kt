/*
 * Keeps the Application passed to init(). It stays null until init runs, and only this object can
 * set it.
 */
package unnamed

import android.app.Application

/** The location service's hold on the application, set when the service starts. */
object AppContextHolder2 {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
