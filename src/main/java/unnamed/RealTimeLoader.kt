package unnamed

import android.content.Context
import com.taldalin.weather.entitys.QjRealTimeWeatherBean

/**
 * Loads the cached realtime weather of a city for the voice page.
 */
object RealTimeLoader {
    @JvmStatic
    fun load(context: Context?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        if (areaCode == null) return null
        val bean = WeatherListUtils.parseRealTimeWeather(context, RealTimeWeatherCache.read(areaCode)) ?: return null
        bean.areaCode = areaCode
        if (cityName != null) bean.cityName = cityName
        return WeatherListUtils.updateNightFlag(context, bean)
    }
}
