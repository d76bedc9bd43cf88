/*
 * Wraps one MMKV store in typed get and put helpers, and each helper goes through getPrefs.
 * getPrefs opens the store on every call. While the store's migration flag is absent or true,
 * getPrefs also moves the old SharedPreferences file of the same name into the store.
 */
package unnamed

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

object MmkvPreferences {

    fun getString(key: String, defaultValue: String): String {
        val result = getPrefs().getString(key, defaultValue)
        return result ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return getPrefs().getInt(key, defaultValue)
    }

    /**
     * The put helpers call neither apply nor commit on the editor returned by edit2.
     */
    fun putString4(key: String, value: String) {
        edit2().putString(key, value)
    }

    fun putInt2(key: String, value: Int) {
        edit2().putInt(key, value)
    }

    fun putLong2(key: String, value: Long) {
        edit2().putLong(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return getPrefs().getLong(key, defaultValue)
    }

    fun edit2(): SharedPreferences.Editor {
        return getPrefs().edit()
    }

    fun getPrefs(): SharedPreferences {
        val prefs = MMKV.mmkvWithID("tushi_calendar_share_data", 0)!!
        // One-time migration of the old SharedPreferences file into MMKV
        if (prefs.getBoolean("tushi_calendar_share_data_migration", true)) {
            // AppContext.context must be set before the first access, or the !! throws here.
            val sysContext = AppContext.context!!
            val oldPrefs = PreferenceUtil.getSharedPreferences(sysContext, "tushi_calendar_share_data", 0)
            prefs.importFromSharedPreferences(oldPrefs)
            oldPrefs.edit().clear().apply()
            prefs.putBoolean("tushi_calendar_share_data_migration", false)
        }
        return prefs
    }
}
