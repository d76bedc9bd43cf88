/*
 * Singleton that asks a server for a newer app version, downloads the APK and uploads images to
 * object storage, reporting through the static listener. init must run first: it stores the
 * application context, initializes MMKV under the files directory and sets the debug flag, and
 * later calls read that context. startUpgrade posts the request as JSON through Retrofit on the io
 * scheduler and handles the reply on the main thread, saving a newer version's data in
 * UpgradeManager and MMKV. downloadApk and uploadImages both fetch a storage configuration first,
 * initialize OssUploader with it, and only continue inside the OssInitCallback.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.upgrade.bean.OsShowInfoEntity
import com.jalriria.upgrade.bean.OsUpdateStatisticBean
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity
import com.jalriria.upgrade.bean.OsUpgradeResponseDataEntity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class UpgradeManager2 private constructor() {
    private val TAG: String = ""

    /**
     * Null until init runs; it only ever holds the application context.
     */
    private var context: Context? = null

    companion object {
        @JvmField
        var listener: UpgradeCallback? = null

        private var instance: UpgradeManager2? = null

        @JvmStatic
        fun obtain(): UpgradeManager2? {
            // Double-checked locking: the outer check skips the lock once an instance exists, and
            // the inner check stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(UpgradeManager2::class.java) {
                    if (instance == null) {

                        instance = UpgradeManager2()
                    }
                }
            }
            return instance
        }
    }

    fun init(context: Context, isDebug: Boolean) {
        UpgradeSdk.init(context)
        this.context = if (context is Application) context else context.applicationContext
        val rootDir = context.filesDir.absolutePath + ""
        try {
            // MMKV loads its native library through NativeLibraryLoader with this context; any
            // exception is swallowed, so init still sets AppContext and the debug flag.
            MMKV.initialize(rootDir, object : MMKV.LibLoader {
                override fun loadLibrary(libName: String) {
                    NativeLibraryLoader.load(context, libName)
                }
            })
        } catch (e: Exception) {
        }
        AppContext.appContext = this.context
        UpgradeEnvironment.getInstance()!!.setDebug(isDebug)
    }

    fun setListener(callback: UpgradeCallback?) {
        listener = callback
    }

    /**
     * 获取最新版本信息
     *
     * @param upgradeRequestEntity 请求信息实体
     */
    private fun requestUpgrade(upgradeRequestEntity: OsUpgradeRequestEntity) {
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(upgradeRequestEntity))
        val service = RetrofitHelper.getRetrofit()!!.create(UpgradeApi::class.java)
        // The call runs on the io scheduler and both consumers run on the main thread, so listener
        // callbacks arrive on the UI thread.
        service.getLastVersion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseResponse2<OsUpgradeResponseDataEntity>> {

                    override fun accept(baseResponse: BaseResponse2<OsUpgradeResponseDataEntity>?) {
                        if (baseResponse == null) {
                            listener!!.onError("-1", "response is null")
                            return
                        }
                        try {
                            val bean = OsUpdateStatisticBean()
                            val data = baseResponse.data
                            if (data != null) {
                                Logger6.logger.debug(data.toString())
                                // A missing code throws here and is caught below, which reports
                                // onError with code -1.
                                val newCode = data.newVersionCode!!.toInt()
                                val currentCode = upgradeRequestEntity.versionCode!!.toInt()
                                bean.versionCode = "" + newCode
                                // Only a strictly higher code counts as new: with current 5, a
                                // reply of 6 saves the data and calls onComplete(true), while 5
                                // reports onError with the server's code and message, then
                                // onComplete(false).
                                if (newCode > currentCode) {
                                    //有新版本
                                    UpgradeManager.obtain()?.setUpgradeData(data)
                                    bean.updateType = if (UpgradeManager.obtain()?.isForcedUpdate() == true) "1" else "2"
                                    val upgradeData = UpgradeManager.obtain()?.getUpgradeData()
                                    // An isOnlyWifi of 1 leaves the environment empty; any other
                                    // value, including null, records the mobile-plus-WIFI label.
                                    bean.downloadEnvironment = if ( 1 == upgradeData?.isOnlyWifi) "" else "G网+WIFI"
                                    bean.cycle = data.remindCycle.toString()
                                    bean.againCycle = data.nextRemindCycle.toString()
                                    // The statistics bean goes under UPDATE_JSON_KEY, which
                                    // getUpdateJson reads back; the raw response data is saved
                                    // separately under AppContext.upgradeDataKey.
                                    MmkvPreferences.putString4("UPDATE_JSON_KEY", Gson().toJson(bean))
                                    listener?.onComplete(true)
                                    MmkvPreferences.putString4(AppContext.upgradeDataKey, Gson().toJson(data))
                                    UpgradeState.getInstance().notifyNewVersion(context)
                                } else {
                                    listener?.onError(baseResponse.code, baseResponse.msg)
                                    listener?.onComplete(false)
                                    Logger6.logger.debugWithTag(TAG, "->getLastVersion()->accept()->后台返回的newVersionCode不大于请求的VersionCode")
                                }

                            } else {

                                // A reply without data calls onComplete(false) before onError, the
                                // reverse order of the older-version branch.
                                listener?.onComplete(false)
                                listener?.onError(baseResponse.code, baseResponse.msg)
                                Logger6.logger.debugWithTag(TAG,"" + baseResponse.code + "," + baseResponse.msg)
                            }

                        } catch (e: Exception) {
                            Logger6.logger.debugWithTag(TAG,TAG + "->:" + e.localizedMessage)

                            e.printStackTrace()
                            listener?.onError("-1", e.message)
                        }

                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        Logger6.logger.debugWithTag(TAG,"" + throwable.message)
                        listener?.onError("-1", throwable.message)
                    }
                })
    }

    /**
     * 获取版本更新信息
     *
     * @param upgradeRequestEntity 最新版本请求实体类
     * @param isResetListener      是否重置监听器
     */
    fun startUpgrade(upgradeRequestEntity: OsUpgradeRequestEntity, isResetListener: Boolean) {
        requestUpgrade(upgradeRequestEntity)
        // The apk name comes from the request's appId; fetchOssConfig later reads it back through
        // getApkName to ask for the storage configuration.
        UpgradeManager.obtain()?.setApkName(upgradeRequestEntity.appId)
        UpgradeManager.obtain()?.setDownloading(isResetListener)

    }

    /**
     * 下载APK
     *
     */
    fun downloadApk(path: String?) {
        Logger6.logger.debugWithTag(TAG, "xzbiao->downLoadApk()")
        val downloadedSize = ApkDownloadUtil.getDownloadedSize()
        // The download starts only when getDownloadedSize returns zero or more, and only after the
        // storage client reports success.
        if (downloadedSize >= 0) {
            fetchOssConfig(object : OssInitCallback {
                override fun onSuccess(success: Boolean) {
                    if (success) {
                        ApkDownloadUtil.download(context, path)
                    }
                }
            })
        }
    }

    /**
     * Fetches the storage configuration for the current apk name and passes it to
     * OssUploader.initClient with the given callback; a null, unsuccessful or empty reply, a null
     * uploader or a network error only logs and returns, so initCallback is not invoked and the
     * waiting download or upload does not start.
     */
    private fun fetchOssConfig(initCallback: OssInitCallback) {
        Logger6.logger.debugWithTag(TAG, "")

        val service = RetrofitHelper.getRetrofit()!!.create(UpgradeApi::class.java)
        service.getOssConfig(UpgradeManager.obtain()?.getApkName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseResponse2<OsOssBean>> {
                    override fun accept(baseResponse: BaseResponse2<OsOssBean>?) {
                        if (baseResponse == null) {
                            return
                        }
                        if (!baseResponse.isSuccess) {
                            Logger6.logger.debugWithTag(TAG, "" + baseResponse.code + baseResponse.msg)
                            return
                        }
                        if (baseResponse.data == null) {

                            return
                        }
                        Logger6.logger.debugWithTag(TAG, "")

                        val manager = OssUploader.getInstance(context)
                        if (manager != null) {
                            manager.initClient(baseResponse.data, initCallback)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        Logger6.logger.debugWithTag(TAG, "" + throwable.message)
                    }
                })
    }

    private fun directUploadImages(imagePath: String, downloadListener: DownloadListener) {
        Logger6.logger.debugWithTag(TAG, "xzbiao->directUploadImages , imagePath:" + imagePath)
        val time = System.currentTimeMillis()
        // The key is the image base URL, the current millisecond time and .png, so a time of 1000
        // gives a key ending 1000.png.
        val objectKey = "${WeatherImages.imageBaseUrl}$time.png"
        OssUploader.getInstance(AppContext.appContext)!!.uploadFile(objectKey, imagePath, downloadListener)
    }

    /**
     * Runs once the storage client is ready; if init fails, callback is never called. Each null
     * file adds an empty result at once, and each upload's ImageUploadCallback adds an empty
     * string on error or the storage path on success to the one shared list, so entries follow
     * completion order rather than the order of imgFiles.
     */
    inner class ImageUploadTask(private val imgFiles: List<File?>, private val callback: ImagesUploadListener?) : OssInitCallback {
        override fun onSuccess(success: Boolean) {
            if (!success) {
                return
            }
            val results = mutableListOf<String>()
            for (f in imgFiles) {
                if (f == null) {
                    results.add("")
                    continue
                }
                directUploadImages(f.path, ImageUploadCallback(results))
            }
        }

        inner class ImageUploadCallback(private val results: MutableList<String>) : DownloadListener {
            override fun onError(code: String, msg: String) {
                results.add("") // 添加默认值，表示上传失败
                checkUploadResult(imgFiles, results, callback)
            }

            override fun onProgress(progress: Long, totalSize: Long) {
            }

            override fun onResult(result: UploadResult, oSSPath: String) {
                results.add(oSSPath) // 添加上传成功的结果
                checkUploadResult(imgFiles, results, callback)
            }
        }

    }

    fun uploadImages(imgFiles: List<File?>, callback: ImagesUploadListener?) {
        fetchOssConfig(ImageUploadTask(imgFiles, callback))  // 开始配置和图片上传
    }

    private fun checkUploadResult(imgFiles: List<File?>?, results: MutableList<String>?, callback: ImagesUploadListener?) {
        if (imgFiles != null && results != null && callback != null) {
            // Compares counts only: with 3 files, the third result added, success or failure,
            // triggers onUploaded with all three.
            if (results.size == imgFiles.size) {
                // 所有图片都已经处理完毕
                callback.onUploaded(results)
            }
        }
    }

    fun onStart() {
        checkUpdate(UpgradeManager.obtain()?.getUpgradeData()?.newVersionName)
    }

    /**
     * 通知版本更新开始
     */
    private fun notifyUpdateStart() {
        listener?.onFinish()
    }

    /**
     * 通知版本更新成功
     */
    private fun notifyUpdateFinish() {
        listener?.onStart()
    }

    /**
     * 通知版本更新取消
     */
    private fun notifyUpdateCancel() {
        listener?.onCancel()
    }

    /**
     * 是否有弹出更新框
     *
     * @param showInfo
     */
    private fun notifyShowInfo(showInfo: OsShowInfoEntity?) {
        Logger6.logger.error("normalUpgrade1-4 : $listener" )

        listener?.onShowInfo(showInfo)
    }

    fun checkUpdate(versionName: String?) {
        // A version name equal to AppContext.lastVersionName sets remind mode 11, any other calls
        // onCancel on the listener, and either way downloadApk runs with the version name passed
        // as its path.
        AppContext.retryCount = 0
        // 检查更新
        if (AppContext.lastVersionName == versionName) {
        UpgradeManager.obtain()?.setRemindMode(11)

        } else {
            notifyUpdateCancel()
        }
        downloadApk(versionName)
    }

    fun getUpdateJson(): String {
        return MmkvPreferences.getString("UPDATE_JSON_KEY", "")
    }

    fun getUpdateTimestamp(): String {
        return MmkvPreferences.getString("UPDATE_TS_KEY", "")
    }

    fun saveUpdateState() {
        // Joins apk name and new version code with an underscore, so app and 12 give app_12; a
        // missing part appears as the text null.
        val versionKey = UpgradeManager.obtain()?.getApkName().toString() + "_" + UpgradeManager.obtain()?.getUpgradeData()?.newVersionCode
        MmkvPreferences.putInt2(versionKey, 1)
        UpgradeState.getInstance().onDownloaded(context)
    }

    fun onStop() {
        UpgradeState.getInstance().stop()
    }

    fun showUpdateWindow() {
        // context!! requires init to have run first.
        UpgradeState.getInstance().showUpdateDialog(context!!, AppContext.updateInfo)
    }

    fun getTag(): String {
        return TAG
    }
}
