/*
 * One shared instance keeps the located city, a cached realtime result and a cached focus text in
 * memory. requestArea records the city and empties both caches, so the next requestRealtime and
 * requestFocus fetch again. update lets another page fill the caches directly, and the load and
 * update methods are plain aliases of the request methods.
 */
package unnamed

import android.app.Activity
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * Weather shown on the main splash: the realtime weather and the hourly focus text of the splash city.
 * The splash city comes from the location result (requestArea); without one there is no weather to show.
 */
class WeatherRepository private constructor() {
    private var areaCode: String? = null
    private var address: String? = null
    private var isLocated = false
    private var cachedRealtime: WeatherData? = null
    private var cachedFocus: String? = null

    fun requestArea(activity: Activity?, cityInfo: OsLocationCityInfo?, callback: (Boolean) -> Unit) {
        val code = cityInfo?.areaCode
        // A null or empty area code leaves the previous city and both caches untouched and answers
        // false.
        if (code.isNullOrEmpty()) {
            callback(false)
            return
        }
        areaCode = code
        // The most precise name present wins: district, then city, then cityName.
        address = cityInfo.district ?: cityInfo.city ?: cityInfo.cityName
        isLocated = true
        // Clearing here keeps the splash from showing weather cached for the previous place.
        clearCache()
        callback(true)
    }

    /** Realtime weather of the current city: kept from the weather service (the home page's last data). */
    fun requestRealtime(activity: Activity?, callback: WeatherCallback?) {
        // Only a non-null result is cached, so a failed build is tried again on the next call.
        val data = cachedRealtime ?: fromWeatherService(activity)?.also { cachedRealtime = it }
        if (data != null) callback?.onSuccess(data) else callback?.onFailed()
    }

    /** One-sentence forecast of the coming hours, from the weather service. */
    fun requestFocus(activity: Activity?, refresh: Boolean, listener: FocusResultListener?) {
        val focus = cachedFocus
        // An empty cached text counts as none. A cached text is answered even when refresh is
        // true, so only clearCache or update reopens the request.
        if (!focus.isNullOrEmpty()) {
            listener?.onSuccess(focus)
            return
        }
        val delegate = WeatherManager.getInstance().getDelegate()
        if (activity == null || delegate == null) {
            listener?.onFailed()
            return
        }
        try {
            delegate.fetchWaterData(activity, refresh, object : FocusResultListener {
                override fun onSuccess(focus: String?) {
                    // The delegate's answer is cached as it arrives, even when null or empty, and
                    // the next call then treats it as absent.
                    cachedFocus = focus
                    listener?.onSuccess(focus)
                }

                override fun onFailed() {
                    listener?.onFailed()
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown while the request starts land here; later failures arrive
            // through onFailed.
            listener?.onFailed()
        }
    }

    private fun fromWeatherService(activity: Activity?): WeatherData? {
        val info = try {
            WeatherManager.getInstance().getUser()
        } catch (e: Exception) {
            null
        } ?: return null
        if (!info.hasWeather()) return null
        val skycon = activity?.let {
            try {
                WeatherResources.getWeatherBackground(it, info.skycon, info.isNight)
            } catch (e: Exception) {
                null
            }
        }
        // The located address is preferred. The delegate's city name is used only when no city was
        // located, and any error there leaves the name null.
        val name = address ?: try {
            WeatherManager.getInstance().getDelegate()?.getCityName()
        } catch (e: Exception) {
            null
        }
        // The formatted temperature gets a degree sign appended, and a missing wind direction
        // becomes an empty string.
        return WeatherData(name, skycon, FloatFormatter.format(info.temperature) + "\u00b0", info.windDirection ?: "", isLocated)
    }

    fun updateAreaCode(activity: Activity?, cityInfo: OsLocationCityInfo?, callback: FinishCallback?) {
        requestArea(activity, cityInfo) { callback?.onFinish(it) }
    }

    fun loadRealtime(activity: Activity?, callback: RealtimeCallback?) = requestRealtime(activity, callback)

    fun loadHourFocus(activity: Activity?, refresh: Boolean, listener: FocusResultListener?) =
        requestFocus(activity, refresh, listener)

    /** Keeps the weather computed elsewhere (home page) for the next splash. */
    fun update(data: WeatherData?, focus: String?) {
        cachedRealtime = data
        cachedFocus = focus
    }

    fun clearCache() {
        cachedRealtime = null
        cachedFocus = null
    }

    companion object {
        private val INSTANCE = WeatherRepository()

        @JvmStatic
        fun getInstance(): WeatherRepository = INSTANCE
    }
}
