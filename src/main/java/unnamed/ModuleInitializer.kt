/*
 * One-shot initializer: the first non-null context initialises PreferenceStore and sets
 * initialized, which only this object can change; later calls do nothing.
 */
package unnamed

import android.content.Context

/** Gives the feature modules the application context they read through AppContextHolder4 and PreferenceStore. */
object ModuleInitializer {
    @JvmStatic
    var initialized = false
        private set

    @JvmStatic
    fun init(context: Context?) {
        if (context == null || initialized) return
        PreferenceStore.init(context)
        initialized = true
    }
}
