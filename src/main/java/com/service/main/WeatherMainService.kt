package com.service.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.DialogCallback3

interface WeatherMainService : IProvider {

    /**
     * 天气服务初始化
     */
    fun initSdk(application: Application)


    fun createBannerView(activity: FragmentActivity): ViewGroup


    fun setWeatherVisible(show: Boolean)

    /**
     * 检查App升级
     */
    fun checkAppUpdate(activity: FragmentActivity, isUserManualCheck: Boolean, callback: DialogCallback3)
    /**
     * 应用打开
     */
    fun onAppStart()


    fun isFirstLaunch(): Boolean

    /**
     * 打开选择城市界面
     */
    fun openCityManager(context: Context, parentId: Int)

    fun setTabValue(value: String?)

    /**
     * 打开天气页面
     */
    fun openWeatherPage(context: Context)


    fun isCityListEmpty(): Boolean

    /**
     * 更新天气
     */
    fun refreshWeather()

    fun isLocationEnabled(): Boolean

    /** the home popups may not show now (the user is on another page) */
    fun isPopupBlocked(): Boolean

    /** an upgrade dialog is on screen: the home popup queue waits for it */
    fun isUpgradeShowing(): Boolean

    fun isNotificationEnabled(): Boolean

    fun createLaunchIntent(context: Context): Intent

    fun onResume()

    /**
     * 获取当前天气地区码
     */
    fun getCurrentAreaCode(): String

    /**
     * 打开天气详情
     */
    fun openWeatherDetail(context: Context)

    fun handleActivityResult(requestCode: Int, resultCode: Int)

    fun openSettings(context: Context)

    /**
     * 缓存天气
     */
    fun cacheWeatherData(areaCode: String, weatherJson: String)

}
