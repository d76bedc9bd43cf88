/*
 * Returns null when nothing is cached for the area. Otherwise it writes the area code, and the
 * city name when that is non-empty, into the instance getCached returns, which is the one held in
 * memory.
 */
package unnamed

import android.content.Context
import com.taldalin.weather.entitys.QjRealTimeWeatherBean

/**
 * Reads the cached realtime weather of an area, names it and sets its day/night flag.
 */
object RealTimeCacheLoader {
    @JvmStatic
    fun load(context: Context?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        val bean = RealTimeWeatherCache.getCached(areaCode) ?: return null
        bean.areaCode = areaCode
        if (!cityName.isNullOrEmpty()) {
            bean.cityName = cityName
        }
        // If updateNightFlag yields null, the bean is returned without that step.
        return WeatherListUtils.updateNightFlag(context, bean) ?: bean
    }
}
