/*
 * ARouter-registered implementation of the upgrade service that forwards its calls to the
 * UpgradeManager singleton and to UpgradeReceiverHelper. initUpgradeSdk stores the app code and
 * channel in companion fields, then starts an update check. readAppNameCode and readChannelName
 * return null until that has run. start, stop and release map to resuming, pausing and cancelling
 * the download.
 */
package com.jalriria.upgrade

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.upgrade.service.OsUpgradeServiceDelegate
import java.io.File
import unnamed.UpgradeListener
import unnamed.UpgradeReceiverHelper
import unnamed.UploadCallback

/**
 * des 升级SDK
 */
@Route(path = "/upgradeServer/upgrade")
class OsUpgradeServerDelegateImp : OsUpgradeServiceDelegate {

    /**
     * Left empty; ARouter calls init when it creates the provider, and this class does no setup
     * there.
     */
    override fun init(context: Context?) {

    }

    override fun onResume(mContext: Context) {
        UpgradeReceiverHelper.getInstance()?.register(mContext)
    }

    override fun register(mContext: Context) {
        UpgradeReceiverHelper.getInstance()?.unregister(mContext)
    }

    /**
     * 初始化强更SDK
     */
    override fun initUpgradeSdk(mContext: Context, appNameCode: String, channelName: String,isDebug:Boolean) {

        // Stored before the check starts, so the values are already in place if the check reads
        // them through the companion.
        Companion.appNameCode = appNameCode
        Companion.channelName = channelName
        // 检查更新
        UpgradeManager.getInstance().checkUpgrade(mContext,isDebug)
    }

    /**
     * 开始下载
     */
    override fun start() {
        UpgradeManager.getInstance().resumeDownload()
    }

    /**
     * 取消下载
     */
    override fun stop() {
        UpgradeManager.getInstance().pauseDownload()
    }

    /**
     * 释放下载
     */
    override fun release() {
        UpgradeManager.getInstance().cancelDownload()
    }

    override fun checkUpgrade(
        activity: Activity,
        isUserManualCheck: Boolean,
        showNewCallback: UpgradeListener
    ) {
        UpgradeManager.getInstance().startUpgrade(activity,isUserManualCheck,showNewCallback)
    }

    /**
     *  启动自定义下载
     * frontDownload 自定义下载连接
     */
    override fun startFrontDownload(frontDownload: String?) {
        UpgradeManager.getInstance().setDownloadUrl(frontDownload)
    }

    /**
     * 是否支持升级
     */
    override fun isUpgradeSupported(context: Context?): Boolean {
        return UpgradeManager.getInstance().canUpgrade(context)
    }

    /**
     * 上传文件
     */
    override fun uploadFiles(files: List<File>?, uploadCallback: UploadCallback?) {
        UpgradeManager.getInstance().uploadFiles(files,uploadCallback)
    }

    /**
     * Process-wide state shared by every instance. The fields are public vars, so any code can
     * also overwrite them directly.
     */
    companion object{
        var appNameCode:String?=null
        var channelName:String?=null

        fun readAppNameCode():String?{
            return appNameCode
        }
        fun readChannelName():String?{
            return channelName
        }
    }
}
