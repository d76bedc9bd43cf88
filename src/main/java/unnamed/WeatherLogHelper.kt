/*
 * Writes one debug line under the WeatherLog tag for each loaded place, with a null area code
 * printed as null.
 */
package unnamed

import android.content.Context
import android.util.Log

/**
 * Reports that the weather of a place was loaded (how many forecast days it carried). Statistics are
 * plain here: the report goes to the log.
 */
class WeatherLogHelper private constructor(private val context: Context) {

    fun notifyLog(dayCount: Int, areaCode: String?) {
        Log.d(TAG, "weather loaded: areaCode=$areaCode days=$dayCount")
    }

    companion object {
        private const val TAG = "WeatherLog"

        @JvmStatic
        fun get(context: Context): WeatherLogHelper = WeatherLogHelper(context.applicationContext ?: context)
    }
}
