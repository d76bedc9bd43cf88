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
        if (code.isNullOrEmpty()) {
            callback(false)
            return
        }
        areaCode = code
        address = cityInfo.district ?: cityInfo.city ?: cityInfo.cityName
        isLocated = true
        clearCache()
        callback(true)
    }

    fun requestRealtime(activity: Activity?, callback: WeatherCallback?) {
        val data = cachedRealtime
        if (data != null) callback?.onSuccess(data) else callback?.onFailed()
    }

    fun requestFocus(activity: Activity?, refresh: Boolean, listener: FocusResultListener?) {
        val focus = cachedFocus
        if (!focus.isNullOrEmpty()) listener?.onSuccess(focus) else listener?.onFailed()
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
