/*
 * Keeps one JSON string per area code in a private preferences file. Null or empty codes are
 * ignored by put and give null from get; a missing app context has the same effect through the
 * safe calls, and putting null JSON removes the code's entry.
 */
package unnamed

import android.content.Context
import com.taldalin.weather.app.QjMainApp

/** The last weather alerts (JSON) per area code; AlertInfoCache reads them back. */
object AlertCache {
    private const val FILE = "qj_alert_cache"

    @JvmStatic
    fun put(areaCode: String?, json: String?) {
        if (areaCode.isNullOrEmpty()) return
        QjMainApp.getContext()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)?.edit()?.putString(areaCode, json)?.apply()
    }

    @JvmStatic
    fun save(areaCode: String?, json: String?) = put(areaCode, json)

    @JvmStatic
    fun get(areaCode: String?): String? {
        if (areaCode.isNullOrEmpty()) return null
        return QjMainApp.getContext()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)?.getString(areaCode, null)
    }
}
