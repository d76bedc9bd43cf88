/*
 * Stores each area's forecast as JSON in a private SharedPreferences file keyed by area code;
 * apply writes it in the background.
 */
package unnamed

import android.content.Context
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.main.bean.QjHours72Bean

/** The last hourly forecast (72 hours) per area code. */
object Hours72Cache {
    private const val FILE = "qj_hours72_cache"

    @JvmStatic
    fun save(areaCode: String?, bean: QjHours72Bean?) {
        // A null or empty area code, a null bean or no application context means nothing is
        // written.
        if (areaCode.isNullOrEmpty() || bean == null) return
        QjMainApp.getContext()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)?.edit()
            ?.putString(areaCode, JsonParser2.toJson(bean))?.apply()
    }

    @JvmStatic
    fun load(areaCode: String?): QjHours72Bean? {
        if (areaCode.isNullOrEmpty()) return null
        val json = QjMainApp.getContext()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)?.getString(areaCode, null)
        // Any parse failure yields null instead of an exception.
        return try {
            JsonParser2.fromJson(json, QjHours72Bean::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
