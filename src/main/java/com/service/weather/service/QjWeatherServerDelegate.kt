package com.service.weather.service

import android.app.Activity
import android.app.Dialog
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.locationservice.bean.OsLocationCityInfo

import unnamed.CityInfo
import unnamed.CityLocation
import unnamed.CurrentWeatherInfo
import unnamed.DateSelectListener
import unnamed.DialogActionListener2
import unnamed.FinishCallback
import unnamed.FocusResultListener
import unnamed.RealDataCallback

/**
 * QjWeatherServerDelegate.kt
 * 天气服务代理接口
 */
interface QjWeatherServerDelegate : IProvider {

    /**
     * 获取天气仓库
     */
    fun getWeatherRepository(): CurrentWeatherInfo?

    /**
     * 获取当前天气配置
     */
    fun getWeatherConfig(): CityLocation

    /**
     * 创建天气预报弹窗
     * @param context 上下文对象
     * @param fragment Fragment 对象
     * @param callback 弹窗回调
     * @return 创建的 Dialog 实例
     */
    fun createWeatherDialog(
        context: Context,
        fragment: Fragment?,
        callback: DialogActionListener2
    ): Dialog

    /**
     * 打开指定页面
     * @param pageId 页面 ID
     */
    fun openPage(pageId: String)

    /**
     * 检查首页是否可见
     */
    fun isHomeVisible(): Boolean

    /**
     * 附加首页 Fragment
     * @param fragment Fragment 对象
     */
    fun attachHomeFragment(fragment: Fragment?)

    /**
     * 打开 URL
     * @param url 要打开的网址
     */
    fun openUrl(url: String?)

    /**
     * 获取定位配置
     */
    fun getLocationConfig(): CityInfo

    /**
     * 清除天气缓存
     */
    fun clearWeatherCache()

    /**
     * 刷新天气数据
     */
    fun refreshWeather()

    /**
     * 请求位置天气数据
     * @param activity Activity 对象
     * @param locationCityInfo 位置信息对象
     * @param callback 完成回调
     */
    fun requestLocationWeather(
        activity: Activity,
        locationCityInfo: OsLocationCityInfo?,
        callback: FinishCallback
    )

    /**
     * 释放资源
     */
    fun releaseResources()

    /**
     * 获取首页 Fragment 类
     * @param context 上下文对象
     * @return 首页 Fragment 的 Class 对象
     */
    fun getHomeFragmentClass(context: Context): Class<Fragment>

    fun shareWeather(
        context: Context,
        temperature: String,
        areaCode: String,
        cityName: String,
        date: String,
        sourcePage: String
    )

    /**
     * 保存实时天气信息
     * @param areaCode 区域编码
     * @param realTimeWeatherBean 实时天气信息
     */
    fun saveRealTimeWeather(areaCode: String, realTimeWeatherBean: String)

    fun getAreaCode(): String
    
    /**
     * 获取城市名称
     * @return 城市名称
     */
    fun getCityName(): String
    
    /**
     * 检查位置权限
     * @param activity Activity 对象
     * @param callback 权限回调
     */
    fun checkLocationPermission(
        activity: Activity,
        callback: RealDataCallback
    )

    /**
     * 请求天气数据
     * @param activity Activity 对象
     * @param needWaterData 是否需要 water 数据
     * @param callback 回调
     */
    fun fetchWaterData(activity: Activity, needWaterData: Boolean, callback: FocusResultListener)

    /**
     * 显示升级弹窗
     * @param activity Activity 对象
     * @param callback 回调
     */
    fun showUpgradeDialog(activity: Activity, callback: DateSelectListener?)
}
