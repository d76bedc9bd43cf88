package unnamed

import android.content.Context
import com.taldalin.weather.entitys.QjRealTimeWeatherBean

/** The cached realtime weather of an area (see RealTimeCacheLoader). */
object CachedRealTimeLoader {
    @JvmStatic
    fun load(context: Context?, areaCode: String?, cityName: String?): QjRealTimeWeatherBean? =
        RealTimeCacheLoader.load(context, areaCode, cityName)
}
