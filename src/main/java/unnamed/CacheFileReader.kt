package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.comm.common_res.entity.D45RainTrend
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.main.bean.QjDays16Bean

/**
 * The weather parts kept per area code, so a page can show the last answer offline:
 * daily forecast, 3-day list and comparison, 15/45-day trends, air quality, living index, weather text.
 * Values are JSON strings in one preferences file.
 */
object CacheFileReader {
    private const val FILE = "qj_weather_cache"
    private const val DAYS16 = "days16_"
    private const val DAYS3 = "days3_"
    private const val DAY3_COMPARE = "day3_compare_"
    private const val DAYS45_RAIN = "days45_rain_"
    private const val DAYS45_TEMP = "days45_temp_"
    private const val DAYS15_RAIN = "days15_rain_"
    private const val DAYS15_TEMP = "days15_temp_"
    private const val AIR_QUALITY = "air_quality_"
    private const val DAY_AQI = "day_aqi_"
    private const val DAY_AQI_TIME = "day_aqi_time_"
    private const val LIVING = "living_"
    private const val WEATHER_DESC = "weather_desc_"
    private const val LAST_WEATHER_DESC = "weather_desc_last"
    private const val HISTORY_TODAY = "history_today"
    private const val DAY_AQI_MAX_AGE_MS = 60 * 60 * 1000L

    private fun prefs(): SharedPreferences? =
        QjMainApp.getContext()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private fun put(key: String, value: String?) {
        prefs()?.edit()?.putString(key, value)?.apply()
    }

    private fun get(key: String): String? = prefs()?.getString(key, null)

    // daily forecast (15/16/45 days share one list)
    @JvmStatic
    fun saveDays16(areaCode: String?, bean: QjDays16Bean?) = put(DAYS16 + areaCode, JsonParser2.toJson(bean))

    @JvmStatic
    fun loadDays16(areaCode: String?): QjDays16Bean? = JsonParser2.fromJson(get(DAYS16 + areaCode), QjDays16Bean::class.java)

    @JvmStatic
    fun getDays16(areaCode: String?): QjDays16Bean? = loadDays16(areaCode)

    @JvmStatic
    fun loadDays45(areaCode: String?): QjDays16Bean? = loadDays16(areaCode)

    @JvmStatic
    fun saveDays3(areaCode: String?, bean: QjDays16Bean?) = put(DAYS3 + areaCode, JsonParser2.toJson(bean))

    @JvmStatic
    fun loadDays3(areaCode: String?): QjDays16Bean? = JsonParser2.fromJson(get(DAYS3 + areaCode), QjDays16Bean::class.java)

    @JvmStatic
    fun saveDay3Compare(areaCode: String?, json: String?) = put(DAY3_COMPARE + areaCode, json)

    @JvmStatic
    fun loadDay3Compare(areaCode: String?): String? = get(DAY3_COMPARE + areaCode)

    // 45-day trends
    @JvmStatic
    fun saveDays45Rain(areaCode: String?, bean: D45RainTrend?) = put(DAYS45_RAIN + areaCode, JsonParser2.toJson(bean))

    @JvmStatic
    fun saveDays45Temp(areaCode: String?, bean: D45RainTrend?) = put(DAYS45_TEMP + areaCode, JsonParser2.toJson(bean))

    @JvmStatic
    fun readRainTrend(areaCode: String?): D45RainTrend? = JsonParser2.fromJson(get(DAYS45_RAIN + areaCode), D45RainTrend::class.java)

    @JvmStatic
    fun readTempTrend(areaCode: String?): D45RainTrend? = JsonParser2.fromJson(get(DAYS45_TEMP + areaCode), D45RainTrend::class.java)

    // 15-day trends (JSON)
    @JvmStatic
    fun saveDays15RainTrend(areaCode: String?, json: String?) = put(DAYS15_RAIN + areaCode, json)

    @JvmStatic
    fun saveDays15TempTrend(areaCode: String?, json: String?) = put(DAYS15_TEMP + areaCode, json)

    @JvmStatic
    fun save15DaysRain(areaCode: String?, json: String?) = saveDays15RainTrend(areaCode, json)

    @JvmStatic
    fun save15DaysTemp(areaCode: String?, json: String?) = saveDays15TempTrend(areaCode, json)

    @JvmStatic
    fun saveRain15Days(areaCode: String?, json: String?) = saveDays15RainTrend(areaCode, json)

    @JvmStatic
    fun saveTemp15Days(areaCode: String?, json: String?) = saveDays15TempTrend(areaCode, json)

    @JvmStatic
    fun readDay15RainJson(areaCode: String?): String? = get(DAYS15_RAIN + areaCode)

    @JvmStatic
    fun readDay15TempJson(areaCode: String?): String? = get(DAYS15_TEMP + areaCode)

    // air quality
    @JvmStatic
    fun saveAirQuality(areaCode: String?, json: String?) = put(AIR_QUALITY + areaCode, json)

    @JvmStatic
    fun loadAirQuality(areaCode: String?): String? = get(AIR_QUALITY + areaCode)

    @JvmStatic
    fun saveDayAqi(areaCode: String?, json: String?) {
        put(DAY_AQI + areaCode, json)
        prefs()?.edit()?.putLong(DAY_AQI_TIME + areaCode, System.currentTimeMillis())?.apply()
    }

    @JvmStatic
    fun readDayAqi(areaCode: String?): String? = get(DAY_AQI + areaCode)

    /** True when the cached daily AQI is older than an hour (time to ask again). */
    @JvmStatic
    fun isDayAqiFresh(areaCode: String?): Boolean {
        val time = prefs()?.getLong(DAY_AQI_TIME + areaCode, 0L) ?: 0L
        return System.currentTimeMillis() - time > DAY_AQI_MAX_AGE_MS
    }

    // living index, weather text, history
    @JvmStatic
    fun saveLiving(areaCode: String?, json: String?) = put(LIVING + areaCode, json)

    @JvmStatic
    fun readLivingJson(areaCode: String?): String? = get(LIVING + areaCode)

    @JvmStatic
    fun saveWeatherDesc(areaCode: String?, json: String?) {
        put(WEATHER_DESC + areaCode, json)
        put(LAST_WEATHER_DESC, json)
    }

    @JvmStatic
    fun loadWeatherDesc(areaCode: String?): String? = get(WEATHER_DESC + areaCode)

    /** The weather text saved last (of the city shown last). */
    @JvmStatic
    fun read(context: Context?): String? = get(LAST_WEATHER_DESC)

    @JvmStatic
    fun saveHistoryToday(json: String?) = put(HISTORY_TODAY, json)
}
