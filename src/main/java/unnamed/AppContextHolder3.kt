/*
 * Keeps the application Context in a lazily created singleton and runs app-wide setup the first
 * time a non-null context is passed to initialize. Toast helpers read their context from here and
 * get null before that.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

class AppContextHolder3 {

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AppContextHolder3? = null
        private var initialized: Boolean = false

        @JvmStatic
        fun getInstance(): AppContextHolder3 {
            // Double-checked locking on the volatile instance, so only one holder is created.
            if (instance == null) synchronized(AppContextHolder3::class.java) {
                if (instance == null) instance = AppContextHolder3()
            }
            return instance!!
        }
    }

    var context: Context? = null

    fun initialize(context: Context?) {
        if (context != null) {
            if (!initialized) {
                this.context = context.applicationContext
                AppContextHolder4.init(this.context as Application)
                GlobalConfig.init(AppSettings.from(this.context).read())
                ModuleInitializer.init(context)
                PreferenceStore.init(context)
                // Set only after every step succeeds, so if one throws, a later call reruns setup
                // from the start.
                initialized = true
            }
        }
    }

}
