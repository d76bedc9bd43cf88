package com.service.upgrade.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.File
import unnamed.UploadCallback
import unnamed.UpgradeListener

//android_upgrade 组件
interface OsUpgradeServiceDelegate :IProvider{

    //init upgrade
    fun initUpgradeSdk(mContext : Context,appNameCode : String,channelName : String,isDebug : Boolean);
    fun register(mContext: Context);
    //是否支持升级组件
    fun  isUpgradeSupported(context: Context?): Boolean

    //开始前台下载
    fun  startFrontDownload(frontDownload: String?)

    /**
     * 检查应用
     * @param activity 当前窗口
     *
     * @param isUserManualCheck 是否是用户手动去检测更新 true 是 false 否
     *
     * @param showNewCallback  升级检测结果回调，做后续处理，例如弹开新窗口
     */

     fun checkUpgrade(activity: Activity,isUserManualCheck:Boolean,showNewCallback: UpgradeListener)

     fun uploadFiles(files:List<File>?, uploadCallback:UploadCallback?)

    fun release();
    fun start();
    fun stop();
    fun onResume(mContext: Context)
}
