/*
 * Keeps one private SharedPreferences file keyed by area code. A null or empty code is ignored on
 * write and reads as null, and without an app context nothing is stored or found.
 */
package unnamed

import android.content.Context
import com.taldalin.weather.app.QjMainApp

/** The minutely rain text last shown per area code (cleared before a new rain request). */
object StringCache {
    private const val FILE = "qj_rain_desc_cache"

    @JvmStatic
    fun put(areaCode: String?, value: String?) {
        if (areaCode.isNullOrEmpty()) return
        // apply writes to disk in the background, and a null value removes the entry.
        QjMainApp.getContext()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)?.edit()?.putString(areaCode, value)?.apply()
    }

    @JvmStatic
    fun get(areaCode: String?): String? {
        if (areaCode.isNullOrEmpty()) return null
        return QjMainApp.getContext()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)?.getString(areaCode, null)
    }
}
