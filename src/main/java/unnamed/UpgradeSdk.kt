/*
 * Saves a context in AppContext.appContext, preferring the application context and falling back to
 * the given one when it has none.
 */
package unnamed

import android.content.Context

/** The upgrade component's entry: keeps the application context that its requests and downloads use. */
object UpgradeSdk {
    @JvmStatic
    fun init(context: Context) {
        AppContext.appContext = context.applicationContext ?: context
    }
}
