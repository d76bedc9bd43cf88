/*
 * Saves one JSON string per area code in its own preferences file, kept apart from AlertCache's.
 * Only a null code is skipped, so an empty code is a valid key, and saving null JSON removes the
 * entry.
 */
package unnamed

import android.content.Context
import com.taldalin.weather.app.QjMainApp

/**
 * The alerts (as JSON) last shown on the voice page for each city.
 */
object AlertWarningCache {
    private const val PREFS_NAME = "voice_alert_warning"

    private fun prefs() = QjMainApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun save(areaCode: String?, alertJson: String?) {
        if (areaCode == null) return
        prefs().edit().putString(areaCode, alertJson).apply()
    }

    @JvmStatic
    fun read(areaCode: String?): String? = if (areaCode == null) null else prefs().getString(areaCode, null)
}
