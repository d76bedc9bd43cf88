/*
 * Provides one shared key-value store, backed by MMKV in multi-process mode and used through the
 * SharedPreferences interface. initialize must run first: it sets MMKV's root directory under the
 * app's files dir and routes native library loading through LibLoader. getInstance then opens the
 * store file on its first call.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

open class PreferenceStore2 {
    protected var preferences: SharedPreferences? = null

    private fun open(fileName: String) {
        preferences = createMmkv(fileName)
    }

    fun putString(key: String?, value: String?) {
        // The write is skipped when no store has been opened.
        preferences?.let { prefs -> prefs.edit()?.putString(key, value) }
    }

    internal fun createMmkv(fileName: String?): SharedPreferences = MMKV.mmkvWithID(fileName, MMKV.MULTI_PROCESS_MODE)

    companion object {
        @Volatile
        private var instance: PreferenceStore2? = null

        private var defaultFileName = "luckWeather_share_data"

        @JvmStatic
        fun getInstance(): PreferenceStore2 {
            return getInstance(defaultFileName)
        }

        @JvmStatic
        fun getInstance(s: String?): PreferenceStore2 {
            val fileName = s ?: defaultFileName
            // Only the first call opens a file. Later calls return that same instance whatever
            // name they pass, so a different file name has no effect.
            if (instance == null) {
                instance = PreferenceStore2()
                instance!!.open(fileName)
            }
            return instance!!
        }

        @JvmStatic
        fun initialize(context: Context) {
            val rootDir = context.filesDir.absolutePath + ""
            try {
                MMKV.initialize(rootDir, object : MMKV.LibLoader {
                    override fun loadLibrary(loadLib: String?) {
                        LibLoader.install(context, loadLib)
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
