/*
 * Acts as the routed weather forecast service: it keeps the one home forecast fragment it is
 * handed and forwards back presses, location updates, activity results and new intents to it. Each
 * forwarding call does nothing while no fragment is held. Dialog work goes to the shared
 * DialogManager singleton, and city name and weather tag are read from AppContextProvider with
 * empty-string fallbacks.
 */
package com.taldalin.weather.business.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlin.jvm.functions.Function0

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.jess.arms.base.BaseFragment
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.videoplayer.QjWeatherForecastService
import com.taldalin.weather.business.voice.mvp.ui.QjVoiceDetailFragment
import com.taldalin.weather.main.vpfragment.QjHomeFragment

import unnamed.AppContextProvider
import unnamed.AppSettings
import unnamed.DialogManager
import unnamed.DialogProvider
import unnamed.DownloadCallback2
import unnamed.StringDecoder

/**
 *注 释：天气预报service
 *
 */
@Route(path = "/weatherForcast/service")
class QjFragmentDelegateImpl : QjWeatherForecastService {
    /**
     * 主预报页面
     */
    @JvmField
    var fragment: QjHomeFragment? = null

    // ==================== 服务生命周期 ====================

    override fun init(context: Context?) {}

    // ==================== 页面管理 ====================

    override fun hideWeather() {
        DialogManager.getInstance().cancelItem(4)
    }

    /**
     * Only a QjHomeFragment is stored; null or any other fragment type leaves the previously held
     * reference in place, so later forwarding calls keep reaching the old fragment.
     */
    override fun showWeatherInFragment(fragment: Fragment?) {
        if (fragment is QjHomeFragment) {
            this.fragment = fragment
        }
    }

    /**
     * If no home fragment has been registered yet, the listener is never installed and backClick
     * will never run.
     */
    override fun setBackClickListener(backClick: Function0<Unit>) {
        fragment?.onBackDownFromActivity {
            backClick()
        }
    }

    override fun updateCityInfo(cityInfo: OsLocationCityInfo) {
        fragment?.receiveLocationEvent(cityInfo)
    }

    /**
     * A null name and any exception from the provider both become an empty string, so callers
     * never see null or a thrown exception.
     */
    override fun getCityName(): String = try {
        AppContextProvider.CityInfo.getInstance().getCityName() ?: ""
    } catch (e: Exception) {
        ""
    }

    override fun getWeatherTag(): String = try {
        AppContextProvider.CityInfo.getInstance().getWeatherTag() ?: ""
    } catch (e: Exception) {
        ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fragment?.onResultFromActivity(requestCode, resultCode, data)
    }

    override fun openWeatherPage(context: Context?) {
    }

    /**
     * The three calls run in this order on the held fragment, and the intent is passed on even
     * when null.
     */
    override fun onNewIntent(intent: Intent?) {
        fragment?.let {
            it.initIntent(intent)
            it.preLoadVideo()
            it.clickDefaultCity()
        }
    }

    /**
     * The context is ignored; the weather class returned here is the voice detail fragment, while
     * the forecast class below is the home fragment.
     */
    override fun getWeatherFragmentClass(context: Context?): Class<out Fragment?>? {
        return QjVoiceDetailFragment::class.java
    }

    override fun getForecastFragmentClass(context: Context?): Class<out Fragment?>? {
        return QjHomeFragment::class.java
    }

    override fun showUpgradeDialog(
        yes: String?,
        no: String?,
        showInfoEntity: OsUpgradeShowInfoEntity?,
        close: Boolean,
        showNewCallback: DownloadCallback2?,
        onDialogShow: DialogProvider?
    ) {
        // All arguments go unchanged into the DialogManager queue, so when the dialog appears is
        // decided there.
        DialogManager.getInstance().enqueueUpgrade(yes, no, showInfoEntity, close, showNewCallback, onDialogShow)
    }

    override fun notifyWeatherUpdate() {
        // Only a flag on the shared settings is set; no weather data is fetched here.
        AppSettings.getInstance().flag = true
    }

    override fun showWeatherInActivity(activity: Activity?) {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            BaseFragment.TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The activity is passed through as given, even if null.
        DialogManager.getInstance().checkAndStart(activity)
    }

    override fun refreshWeather() {
        // Refreshing consists solely of clearing the DialogManager instance.
        DialogManager.getInstance().clearInstance()
    }
}
