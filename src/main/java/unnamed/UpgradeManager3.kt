package unnamed

import android.app.Activity
import android.content.Context
import com.service.upgrade.service.OsUpgradeServiceDelegate
import java.io.File
import kotlin.LazyThreadSafetyMode

/** 升级管理类 */
class UpgradeManager3 private constructor() {

    private val service: OsUpgradeServiceDelegate by lazy {
        ServiceLocator2.getInstance().getService(OsUpgradeServiceDelegate::class.java)
    }


    /**
     * 检测升级
     *
     * @param showNewDialogCallback 弹框回调
     * @param isUserManualCheck true,是用户手动；false,自动
     */
    fun checkUpgrade(activity: Activity, isUserManualCheck : Boolean, showNewDialogCallback: DialogCallback3?){
        service.checkUpgrade(activity,isUserManualCheck,UpgradeDialogCallback(showNewDialogCallback))

    }




    /**
     * 升级SDK初始化
     * @param context context
     * @param appNameCode 产品名
     * @param channelName 渠道号
     * @param isDebug 是否开启调试
     */
    fun init(context: Context, appNameCode: String, channelName: String, isDebug: Boolean) {
        service.initUpgradeSdk(context,appNameCode,channelName, isDebug)
    }



    fun stop(){
        service.stop()

    }



    /**
     * 设置前台下载模式
     * @param frontDownload 模式
     */
     fun setFrontDownload(frontDownload: String?){
         service.startFrontDownload(frontDownload)
     }


    /**
     * 是否可升级
     *
     * @return true 可升级
     */
    fun canUpgrade(context: Context?): Boolean {
        return service.isUpgradeSupported(context)
    }

    /**
     * 下载 安装包
     */
    fun download() {
        service.start()
    }

    /**
     * 安装包安装
     */
    fun installPackage() {
        service.release()
    }

    /**
     * 上传日志
     * @param files 要上传的文件
     * @param uploadCallback 回调
     */
    fun uploadFiles(files: List<File>?, uploadCallback: UploadCallback?) {
        service.uploadFiles(files, uploadCallback)
    }




    companion object {
        val instance: UpgradeManager3 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UpgradeManager3()
        }

        @JvmStatic
        fun instanceLazy(): UpgradeManager3 = instance
    }
}
