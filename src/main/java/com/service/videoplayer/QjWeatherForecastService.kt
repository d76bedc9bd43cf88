/*
 * Declares the weather feature as an ARouter IProvider, so callers reach an implementation through
 * ARouter instead of a concrete class. It hands out Fragment classes for the weather and forecast
 * screens and shows or hides weather in an Activity or Fragment. It takes city info and refresh
 * requests, and receives onNewIntent and onActivityResult from a host. It also exposes the city
 * name and a tag, and an upgrade dialog that reports back through the given callbacks.
 */
package com.service.videoplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import kotlin.jvm.functions.Function0
import unnamed.DialogProvider
import unnamed.DownloadCallback2

/**
 * 类描述：天气相关业务
 */
interface QjWeatherForecastService : IProvider {
    /**
     * 获取天气页面
     */
    fun getWeatherFragmentClass(ctx: Context?) : Class<out Fragment?>?

    /**
     * 获取预览天气页面
     */
    fun getForecastFragmentClass(ctx: Context?) : Class<out Fragment?>?

    /**
     * 展示当前页面
     */
    fun showWeatherInActivity(activity: Activity?)

    /**
     * 隐藏当前页面
     */
    fun hideWeather()

    /**
     * 在Fragment展示天气
     */
    fun showWeatherInFragment(fragment: Fragment?)

    /**
     * 设置返回按钮的点击监听
     */
    fun setBackClickListener(backClick: Function0<Unit>)

    /**
     * 设置城市信息
     */
    fun updateCityInfo(cityInfo: OsLocationCityInfo)

    /**
     * 刷新天气
     */
    fun refreshWeather()

    /**
     * 获得城市名
     */
    fun getCityName() : String

    /**
     * 获得标签
     */
    fun getWeatherTag() : String

    /**
     * 打开天气页面
     */
    fun openWeatherPage(ctx: Context?)

    /**
     * onNewIntent
     */
    fun onNewIntent(intent: Intent?)

    /**
     * onActivityResult
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * 升级弹框
     */
    fun showUpgradeDialog(
        yes: String?,
        no: String?,
        showInfoEntity: OsUpgradeShowInfoEntity?,
        close: Boolean,
        showNewCallback: DownloadCallback2?,
        onDialogShow: DialogProvider?
    )

    /**
     * It takes no data, so any update must come from state the implementation already holds.
     */
    fun notifyWeatherUpdate()
}
