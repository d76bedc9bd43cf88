package com.common.webviewservice

import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.JsonObject

/**
 * jsbridge通用方法接口
 */
interface OsAppJsActionService : IProvider {

    /**
     * 获取当前app版本号
     * @return String 版本号
     */
    fun getAppVersion(): String

    /**
     * 获取渠道号
     * @return String 渠道号
     */
    fun getChannel(): String

    /**
     * 获取设备ids
     * @return String ids
     */
    fun getDeviceId(): String

    /**
     * 获取城市code
     * @return String 城市code
     */
    fun getCityCode(): String

    /**
     * 解密接口
     * @return String 明文
     */
    fun decrypt(ciphertext: String): String

    /**
     * 跳转页面
     * @param activity
     * @param path 路由路径
     * @param url 需要传递的url
     * @param extras 扩展字段
     */
    fun startActivity(activity: ComponentActivity, path: String, url: String, extras: String)

    /**
     * @param page 目标页面
     */
    fun navigateTo(page: String)

    /**
     * 关闭页面
     */
    fun closePage(activity: ComponentActivity)

    fun getBannerInfo(activity: ComponentActivity): JsonObject

    fun getShareInfo(activity: ComponentActivity): JsonObject

    fun onShare(toString: String)


    /**
     * 打开H5页面
     */
    fun openUrlWithTitle(url: String, titlte: String)


    fun openSettings(activity: ComponentActivity)


    fun clearCache()

    /**
     * 打开链接
     */
    fun openLink(url: String)

    /**
     * 登录页
     * @param activity
     * @param fromSource 来源
     */
    fun openLogin(activity: ComponentActivity, fromSource: String)

    /**
     * page跳转
     * @param pagePostion 脚标
     */
    fun openPageAt(activity: ComponentActivity, pagePostion: String)

    /**
     * module跳转
     * @param moduleName module名称
     */
    fun openModule(activity: ComponentActivity, moduleName: String)

    fun getPageInfo(activity: ComponentActivity?): JsonObject

    /**
     * 卡片信息
     * @param id 卡片id
     */
    fun getCardInfo(id: String): JsonObject

    /**
     * 打开客服页面
     * @param customerUrl 客服页url
     */
    fun openCustomerService(activity: ComponentActivity, customerUrl: String)

    /**
     * 触发回调方法
     * @param callback 回调方法
     */
    fun invokeCallback(callback: String)

    fun getUserInfo(): String

    fun openPageByType(activity: ComponentActivity, fromSource: String, type: String)

    fun openOrderDetail(activity: ComponentActivity, oid: String, path: String)

    /**
     * 关闭web
     * @param activity 当前页面
     */
    fun finishWebPage(activity: ComponentActivity?)

    /**
     * 打开支付
     * @param activity 当前页面
     * @param orderType 订单类型
     * @param orderInfo 订单信息
     */
    fun openPayment(activity: ComponentActivity, orderType: String, orderInfo: String, bindWechatShowType: String)

    /**
     * 保存图片
     * @param bitmap 图片base64
     */
    fun saveImage(bitmap: String)
}
