/*
 * Forwards to RealTimeCacheLoader.load unchanged, so the result is null when the area has no
 * cached bean.
 */
package unnamed

import android.content.Context
import com.taldalin.weather.entitys.QjRealTimeWeatherBean

/** The cached realtime weather of an area (see RealTimeCacheLoader). */
object RealTimeWeatherProvider {
    @JvmStatic
    fun getRealTimeWeather(context: Context?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? =
        RealTimeCacheLoader.load(context, areaCode, cityName)
}
