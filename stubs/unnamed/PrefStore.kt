// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The speech SDK's stored values (file paths of its background files), in SharedPreferences. */
class PrefStore private constructor(private val prefs: SharedPreferences) {
    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    companion object {
        private var shared: PrefStore? = null

        @JvmStatic
        fun init(context: Context) {
            shared = PrefStore(context.getSharedPreferences("oss_speech", Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun getInstance(): PrefStore? = shared
    }
}
