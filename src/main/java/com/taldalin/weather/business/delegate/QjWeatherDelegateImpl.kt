/*
 * Implements the weather-service delegate that other modules reach through the router, answering
 * with real-time weather, city and location data taken from the current-city provider, the area
 * store and the city database. Real-time beans are kept in an in-memory map keyed by area code:
 * saveRealTimeWeather fills it from a raw string, loadRealTimeWeather reads it and falls back to
 * the persisted cache, and getWeatherRepository turns the result into a CurrentWeatherInfo. The
 * location-based requests all build an AttentionCityEntity from either the stored location or the
 * current city before handing it to a view model. attachHomeFragment must run before
 * clearWeatherCache has any effect.
 */
package com.taldalin.weather.business.delegate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.weather.service.QjWeatherServerDelegate
import com.taldalin.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment
import com.taldalin.weather.entitys.QjRealTimeWeatherBean
import com.taldalin.weather.main.fragment.mvvm.vm.QjRealtimeModel
import com.taldalin.weather.main.fragment.mvvm.vm.QjVoiceModel
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherFocusModel
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherLbsModel
import com.taldalin.weather.webview.fragment.QjWebViewFragment

import org.simple.eventbus.EventBus

import unnamed.AdDialogController
import unnamed.AdOperationRouter
import unnamed.AppContextHolder4
import unnamed.AppContextProvider
import unnamed.AreaStore
import unnamed.CityDbManager
import unnamed.CityInfo
import unnamed.CityLocation
import unnamed.CurrentWeatherInfo
import unnamed.DialogActionListener2
import unnamed.DialogManager
import unnamed.FinishCallback
import unnamed.FocusResultListener
import unnamed.RealDataCallback
import unnamed.RealTimeWeatherCache
import unnamed.RecognizerManager
import unnamed.StringDecoder
import unnamed.WeatherListUtils
import unnamed.WeatherMainRouter
import unnamed.DateSelectListener

/**
 * ARouter registers this class under the given path, so callers obtain it through the router
 * rather than by constructing it.
 */
@Route(path = "/weatherServer/weather")
class QjWeatherDelegateImpl : QjWeatherServerDelegate {
    /**
     * In-memory beans by area code; entries are only added or replaced, never removed, so they
     * live as long as this delegate.
     */
    @JvmField
    var realTimeCache = HashMap<String?, QjRealTimeWeatherBean>()
    /**
     * Reused by getLocationConfig while its area code still matches the current city, and replaced
     * when it does not.
     */
    @JvmField
    var currentCity: CityInfo? = null

    /**
     * Set by attachHomeFragment and read by clearWeatherCache; it stays null until a fragment is
     * attached.
     */
    @JvmField
    var weatherDetailFragment: Fragment? = null
    /**
     * Computed on first read and kept for the life of this object, so a location or followed city
     * added later is not picked up.
     */
    @JvmField
    val cityWeatherLazy = lazy {
        // Prefer the location city, otherwise the first followed city
        val entity = CityDbManager.getInstance().getLocationCity()
            ?: CityDbManager.getInstance().getFirstAttentionCity()
        if (entity == null) {
            CityLocation("", "")
        } else {
            CityLocation(entity.getAreaCode(), entity.getCityName())
        }
    }

    /**
     * Returns null when no bean can be found for the current area code. The sunset and sunrise
     * strings become longs, with 0 for null or non-numeric text: "1700" gives 1700, while "18:30"
     * gives 0.
     */
    override fun getWeatherRepository(): CurrentWeatherInfo? {
        val realTime = loadRealTimeWeather(AppContextProvider.Companion.getCurrent().getAreaCode())
            ?: return null
        return CurrentWeatherInfo(
            realTime.getWindDirectionDesc(),
            realTime.windSpeed.toInt(),
            realTime.getPressure().toFloat(),
            realTime.getHumidity().toFloat(),
            realTime.aqiDesc,
            realTime.skycon,
            realTime.getTemperature(),
            realTime.isNight,
            realTime.getSunset()?.toLongOrNull() ?: 0L,
            realTime.getSunrise()?.toLongOrNull() ?: 0L,
            realTime.getAirQualityValue().toDouble(),
            realTime.windTarget,
            realTime.humidityTarget,
            realTime.pressureTarget
        )
    }

    /**
     * Returns the same lazily computed location on every call.
     */
    override fun getWeatherConfig(): CityLocation = getCityWeather()

    override fun createWeatherDialog(
        context: Context,
        fragment: Fragment?,
        mListener: DialogActionListener2
    ): Dialog {
        return RecognizerManager.getInstance().buildDialog(
            context,
            fragment,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            mListener
        )
    }

    /**
     * A cache miss reads the persisted entry for the current city's area code, passes it through
     * updateNightFlag and stores only a non-null result under the requested key. A failed lookup
     * therefore hits the persisted cache again on the next call.
     */
    fun loadRealTimeWeather(areaCode: String?): QjRealTimeWeatherBean? {
        var realTime = realTimeCache[areaCode]
        if (realTime == null) {
            val cached =
                RealTimeWeatherCache.getCached(AppContextProvider.Companion.getCurrent().getAreaCode())
            realTime =
                WeatherListUtils.updateNightFlag(AppContextHolder4.getContext(), cached)
            if (realTime != null) {
                realTimeCache[areaCode] = realTime
            }
        }
        return realTime
    }

    fun getCityWeather(): CityLocation = cityWeatherLazy.value

    override fun openPage(pageId: String) {
        WeatherMainRouter.reportPage(pageId)
    }

    /**
     * Reports the same flag that refreshWeather sets to true.
     */
    override fun isHomeVisible(): Boolean {
        return AdDialogController.suppressed
    }

    /**
     * Rebuilds currentCity when its area code is empty or differs from the current city's. For
     * example, a held "101" against a current "102" creates a new CityInfo. When both are "101",
     * the held object keeps its identity and only its name and coordinates are refreshed.
     */
    override fun getLocationConfig(): CityInfo {
        val cityInfo = currentCity
        val cityConfig = AppContextProvider.Companion
        if (TextUtils.isEmpty(cityInfo?.areaCode) ||TextUtils.equals(cityInfo?.areaCode ?: "",
                    cityConfig.getCurrent().getAreaCode()).not()) {
            currentCity = CityInfo(
                cityConfig.getCurrent().getAreaCode(),
                cityConfig.getCurrent().getCityName(),
                AreaStore.readBackup(), AreaStore.readExtra(),
                cityConfig.getCurrent().isLocationCity()
            )
        } else {
            cityInfo?.cityName = cityConfig.getCurrent().getCityName()
            cityInfo?.latitude = AreaStore.readExtra()
            cityInfo?.longitude = AreaStore.readBackup()
        }
        // Either branch leaves currentCity non-null: the first assigns it, and the second runs
        // only when the held area code is non-empty.
        return currentCity!!
    }

    override fun refreshWeather() {
        AdDialogController.suppressed = true
    }

    /**
     * Throws ClassCastException if the attached fragment is not a QjWeather15DetailFragment; with
     * nothing attached it does nothing.
     */
    override fun clearWeatherCache() {
        weatherDetailFragment?.let {
            (it as QjWeather15DetailFragment).onBackDownFromActivity()
        }
    }

    override fun requestLocationWeather(
        activity: Activity,
        locationCityInfo: OsLocationCityInfo?,
        finishCallback: FinishCallback
    ) {
        val cityModel = QjWeatherLbsModel(activity.application)
        cityModel.requestAreaCode(activity, locationCityInfo, finishCallback)
    }

    /**
     * Acts only when the upgrade flag is set, clearing it before asking the manager to show the
     * next dialog.
     */
    override fun releaseResources() {
        if (DialogManager.getInstance().upgradeShown) {
            DialogManager.getInstance().setUpgradeShown(false)
            DialogManager.getInstance().showNext()
        }
    }

    override fun openUrl(url: String?) {
        AdOperationRouter.openWebPage(url)
    }

    /**
     * Reads the same persisted entry as loadRealTimeWeather but skips the in-memory map, and
     * returns the temperature as text, or an empty string when no bean is available.
     */
    override fun getAreaCode(): String {
        val cacheKey = RealTimeWeatherCache.getCached(AppContextProvider.Companion.getCurrent().getAreaCode())
        return WeatherListUtils.updateNightFlag(
            AppContextHolder4.getContext(),
            cacheKey
        )?.getTemperature()?.toString() ?: ""
    }

    /**
     * Empty input is ignored, and a string that fails to parse leaves any existing entry for that
     * area code in place.
     */
    override fun saveRealTimeWeather(areaCode: String, realTimeWeatherBean: String) {
        if (realTimeWeatherBean.isNotEmpty()) {
            val cacheKey = WeatherListUtils.parseRealTimeWeather(
                AppContextHolder4.getContext(),
                realTimeWeatherBean
            )
            if (cacheKey != null) {
                realTimeCache[areaCode] = cacheKey
            }
        }
    }

    override fun attachHomeFragment(fragment: Fragment?) {
        weatherDetailFragment = fragment
    }

    override fun getCityName(): String {
        return WeatherMainRouter.getChannelId()
    }

    override fun shareWeather(
        mActivity: Context,
        temperature: String,
        areaCode: String,
        cityName: String,
        date: String, sourcePage: String
    ) {
        AdOperationRouter.share(mActivity, areaCode, cityName, date)
    }

    /**
     * Registers this instance on the default EventBus each time it is called.
     */
    override fun init(context: Context?) {
        EventBus.getDefault().register(this)
    }

    /**
     * isLocError is true only when area, extra and backup are all empty; in that case the current
     * city is used if it has an area code.
     */
    override fun checkLocationPermission(activity: Activity, finishCallback: RealDataCallback) {
        // The trace runs as follows: with all three stores empty and a current area code of "",
        // provinceId stays null and onFailed is called. With only the extra value stored,
        // isLocError is false, so provinceId comes from readArea even when that is empty.
        val isLocError = AreaStore.readArea().isNullOrEmpty() && AreaStore.readExtra().isNullOrEmpty() &&
                AreaStore.readBackup().isNullOrEmpty()
        var provinceId: String? = null
        var cityId: String? = null
        var district: String? = null
        if (isLocError) {
            val cityConfig = AppContextProvider.Companion
            if (cityConfig.getCurrent().getAreaCode().isNullOrEmpty().not()) {
                provinceId = cityConfig.getCurrent().getAreaCode()
                cityId = cityConfig.getCurrent().getCityName()
                district = cityConfig.getCurrent().getDetailAddress()
            }
        } else {
            provinceId = AreaStore.readArea()
            cityId = AreaStore.readFullAddress()
            district = AreaStore.readCountry()
        }
        // The failure check applies only to the current-city path, because the stored-location
        // branch always continues to the request.
        if (provinceId.isNullOrEmpty() && isLocError) {
            finishCallback.onFailed()
            return
        }
        val cityModel = QjRealtimeModel(activity.application)
        val cityInfo = AttentionCityEntity()
        cityInfo.setCityName(cityId)
        cityInfo.setDetailAddress(district)
        cityInfo.setAreaCode(provinceId)
        // 1 when the stored location is used, 0 for the current city
        cityInfo.setIsPosition(if (isLocError.not()) 1 else 0)
        cityModel.requestRealData(activity, cityInfo, finishCallback)
    }

    override fun showUpgradeDialog(activity: Activity, dateSelectListener: DateSelectListener?) {
        val cityModel = QjVoiceModel(activity.application)
        cityModel.requestVoiceData(activity, dateSelectListener)
    }

    override fun getHomeFragmentClass(context: Context): Class<Fragment> {
        return QjWebViewFragment::class.java as Class<Fragment>
    }

    /**
     * Follows the same store-or-current-city choice as checkLocationPermission, with isLoc equal
     * to the negation of isLocError. The focus request is always sent with true, whatever
     * requestMinutely holds.
     */
    override fun fetchWaterData(
        activity: Activity,
        requestMinutely: Boolean,
        focusResultListener: FocusResultListener
    ) {
        val isLocError = AreaStore.readArea().isNullOrEmpty() && AreaStore.readExtra().isNullOrEmpty() &&
                AreaStore.readBackup().isNullOrEmpty()
        var areaCode: String? = null
        var cityId: String? = null
        var district: String? = null
        var isLoc = false
        if (isLocError) {
            val cityConfig = AppContextProvider.Companion
            if (cityConfig.getCurrent().getAreaCode().isNullOrEmpty().not()) {
                areaCode = cityConfig.getCurrent().getAreaCode()
                cityId = cityConfig.getCurrent().getCityName()
                district = cityConfig.getCurrent().getDetailAddress()
            }
        } else {
            areaCode = AreaStore.readArea()
            cityId = AreaStore.readFullAddress()
            district = AreaStore.readCountry()
            isLoc = true
        }
        // Since isLoc.not() equals isLocError, this fails only when the current-city path found no
        // area code.
        if (areaCode.isNullOrEmpty() && isLoc.not()) {
            focusResultListener.onFailed()
            return
        }
        val focusModel = QjWeatherFocusModel(activity.application)
        val cityInfo = AttentionCityEntity()
        cityInfo.setCityName(cityId)
        cityInfo.setDetailAddress(district)
        cityInfo.setAreaCode(areaCode)
        cityInfo.setIsPosition(if (isLoc) 1 else 0)
        focusModel.requestHourFocus(activity, cityInfo, true, focusResultListener)
    }
}
