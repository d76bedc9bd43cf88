/*
 * Hands the same value to CacheFileReader.saveDays16 and saveDays3, so both caches of the area are
 * written together.
 */
package unnamed

import com.taldalin.weather.main.bean.QjDays16Bean

/** The daily forecast cache of an area: update(areaCode, null) forgets it (city deleted). */
object WeatherCacheUtils {
    @JvmStatic
    fun update(areaCode: String?, days: QjDays16Bean?) {
        CacheFileReader.saveDays16(areaCode, days)
        CacheFileReader.saveDays3(areaCode, days)
    }
}
