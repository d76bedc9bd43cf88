/*
 * Gives Java callers a static entry (@JvmStatic) that returns RealTimeCacheLoader.load's result
 * unchanged, null included.
 */
package unnamed

import android.content.Context
import com.taldalin.weather.entitys.QjRealTimeWeatherBean

/** The cached realtime weather of a followed city (see RealTimeCacheLoader). */
object WeatherDataLoader {
    @JvmStatic
    fun loadRealTime(context: Context?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? =
        RealTimeCacheLoader.load(context, areaCode, cityName)
}
