/*
 * Wraps one private preferences file as a process-wide store that init() must set up before any
 * getInstance(), instance() or Editor.preferences() call, which otherwise throw
 * IllegalStateException. Reads return the caller's default when the stored value has another type;
 * writes use apply(), so they reach memory at once and disk later.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Runtime flags of the ad layer (which SDKs may start), kept in their own preferences file.
 */
class AdRuntime private constructor(private val prefs: SharedPreferences) {

    // hidden keys may collide: a value of another type under the key reads as the default (as in PreferenceStore)
    fun getBoolean(key: String, def: Boolean): Boolean = try { prefs.getBoolean(key, def) } catch (e: ClassCastException) { def }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getLong(key: String, def: Long): Long = try { prefs.getLong(key, def) } catch (e: ClassCastException) { def }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getString(key: String, def: String?): String? = try { prefs.getString(key, def) } catch (e: ClassCastException) { def }

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /** The store's editor, as the location page reaches it: its preferences are this store. */
    class Editor {
        /**
         * Resolves the singleton on each call, so it throws until init has run.
         */
        fun preferences(): AdRuntime = getInstance()
    }

    companion object {
        @JvmField
        val editor = Editor()

        private const val PREFS_NAME = "ad_runtime"
        private var sInstance: AdRuntime? = null

        @JvmStatic
        fun init(context: Context) {
            if (sInstance == null) {
                // Keeps the application context's preferences so no Activity is held; later init
                // calls keep the first store.
                sInstance = AdRuntime(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
            }
        }

        /** the companion and its instance(), as the red packet receiving reaches the store */
        val companion: Companion get() = this

        fun instance(): AdRuntime = getInstance()

        /** the store, as the home 45-day card reads it */
        val instance: AdRuntime
            /**
             * Renamed on the JVM because this property's getter would otherwise clash with
             * getInstance() below.
             */
            @JvmName("instanceValue") get() = getInstance()

        @JvmStatic
        fun getInstance(): AdRuntime {
            return sInstance ?: throw IllegalStateException("AdRuntime.init was not called")
        }
    }
}
