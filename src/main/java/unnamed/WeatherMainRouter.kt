/*
 * Gives app code one entry point to a WeatherMainService, which is found through ServiceLocator2
 * on first use. Each call forwards to that service. With no service registered, calls do nothing
 * and getters return empty or false; checkUpdate is the exception and throws. navigateTo builds a
 * ServiceLocator2 route instead.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.D45WeatherX
import com.service.main.WeatherMainService
import com.taldalin.weather.app.QjMainApp

object WeatherMainRouter {

    /**
     * Kotlin's default lazy is synchronized, so the lookup runs once even across threads, and a
     * null result is cached as well.
     */
    private val serviceLazy: Lazy<WeatherMainService?> = lazy {
        ServiceLocator2.getInstance().getService(WeatherMainService::class.java)
    }

    private fun getService(): WeatherMainService? {
        return serviceLazy.value
    }

    /**
     * 初始化service
     */
    fun init(application: Application) {
        getService()?.initSdk(application)
    }

    @JvmOverloads
    fun navigateTo(flag: Int, params: Bundle) {
        // The flag and bundle are attached to the route before navigating, and the context comes
        // from QjMainApp rather than from the caller.
        ServiceLocator2.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).addFlags(flag).with(params)
                .navigation(QjMainApp.getContext())
    }

    fun startService(context: Context) {
        getService()?.openWeatherPage(context)
    }

    fun startLocation(context: Context) {
        getService()?.openSettings(context)
    }


    fun getChannelId(): String {
        return getService()?.getCurrentAreaCode() ?: ""
    }

    fun isReady(): Boolean {
        return getService()?.isFirstLaunch() ?: false
    }

    fun isPrivacyAccepted(): Boolean {
        return getService()?.isCityListEmpty() ?: false
    }

    fun isWeatherShown(): Boolean {
        return getService()?.isNotificationEnabled() ?: false
    }


    /**
     * 获取app的Intent
     */
    fun getLaunchIntent(host: Context): Intent? {
        return getService()?.createLaunchIntent(host)
    }

    fun setTopWeatherVisible(isShow: Boolean) {
        getService()?.setWeatherVisible(isShow)
    }

    fun saveWeatherData(areaCode: String, weather: D45WeatherX) {
        // The JSON is built before the service check, so serialization runs even when no service
        // exists.
        val json = JsonParser2.toJson(weather)
        getService()?.cacheWeatherData(areaCode, json)
    }

    @Throws(Exception::class)
    fun checkUpdate(activity: FragmentActivity, isUserManualCheck: Boolean, callback: DialogCallback3) {
        if (getService() == null) {
            // A missing service is raised as an exception instead of being ignored, so callers
            // must catch it.
            throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        getService()?.checkAppUpdate(activity, isUserManualCheck, callback)
    }


    /**
     * 刷新
     */
    fun refresh() {
        getService()?.refreshWeather()
    }

    fun onResume() {
        getService()?.onResume()
    }

    fun onStop() {
        getService()?.onAppStart()
    }

    fun reportPage(value: String) {
        getService()?.setTabValue(value)
    }
}
