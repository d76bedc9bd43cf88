package unnamed

import android.content.Context
import com.taldalin.weather.entitys.QjRealTimeWeatherBean

/** The last realtime weather kept for a city (RealTimeWeatherCache), with its day/night flag and city name. */
object CachedRealtimeLoader {
    @JvmStatic
    fun load(context: Context?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        val bean = WeatherListUtils.updateNightFlag(context, RealTimeWeatherCache.getCached(areaCode)) ?: return null
        bean.cityName = cityName
        return bean
    }
}
