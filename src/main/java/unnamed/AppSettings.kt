/*
 * read() turns every entry of the "app_settings" preferences into a string map for GlobalConfig.
 * It returns a default GlobalConfig when there is no context.
 */
package unnamed

import android.content.Context

/** App settings file: flags and the stored global configuration. */
class AppSettings private constructor(private val context: Context?) {
    var flag = false

    fun read(): GlobalConfig {
        val prefs = context?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) ?: return GlobalConfig()
        // Each value goes through toString, so a stored Int 5 becomes "5" and a string set becomes
        // its bracketed list form.
        val values = prefs.all.mapValues { it.value.toString() }
        return GlobalConfig(values)
    }

    companion object {
        private const val FILE_NAME = "app_settings"
        private var instance: AppSettings? = null

        @JvmStatic
        fun from(context: Context?): AppSettings = AppSettings(context?.applicationContext)

        @JvmStatic
        fun getInstance(): AppSettings {
            // Created lazily from QjMainApp's context on first use and then reused. If that
            // context was null then, the instance keeps null and read() gives defaults. from()
            // always builds a new instance.
            return instance ?: AppSettings(com.obbevex.main.app.QjMainApp.getContext()).also { instance = it }
        }
    }
}
