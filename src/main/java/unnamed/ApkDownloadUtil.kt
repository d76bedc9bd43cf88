/*
 * Works out how much of an upgrade APK is already on disk, then starts a silent download service
 * to fetch the rest. download reads the URL from UpgradeManager and gets a resume offset from
 * getDownloadedSize. It passes both, with the caller's tag, to startSilentDownload inside an
 * OsDownLoadBean. getDownloadedSize and checkExistingFile share the companion's downloadedSize
 * field, which each call overwrites and returns. startSilentDownload does nothing when
 * isServiceRunning finds the service already listed.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.jalriria.upgrade.bean.OsDownLoadBean
import com.jalriria.upgrade.services.OsSilentDownloadService
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.Synchronized

class ApkDownloadUtil {
    companion object {
        private val TAG = ""
        @JvmField
        val externalStoragePath: String = Environment.getExternalStorageDirectory().absolutePath
        @JvmField
        val downloadDir = externalStoragePath + "/Download/RqSdk_"
        // 已下载文件大小
        private var downloadedSize: Long = -1L

        /**
        * 获取已下载文件的大小
        * */
        @JvmStatic
        fun getDownloadedSize(): Long {
            AppContext.downloadApkPath = UpgradeManager.obtain().getApkPath()
            val file= File(UpgradeManager.obtain().getEncryptedApkPath())
            // Preference key for the expected APK size, built from the APK name, new version name
            // and channel id; the lookup below yields 0 when nothing was stored.
            val fileName = UpgradeManager.obtain().getApkName() + "" + UpgradeManager.obtain().getUpgradeData()?.newVersionName + "_" +  UpgradeManager.obtain().getUpgradeData()?.channelId + "UPGRADE_APK_SIZE"
            // 获取配置的apk实际大小
            val upgradeSize: Long = MmkvPreferences.getLong(fileName,0)
            val apkFile= File(AppContext.downloadApkPath)
            if (apkFile.exists()) {
                Logger.logger.info("", "")
                downloadedSize=apkFile.length()
                // Example: with a stored size of 5000, a 5000-byte APK gives -1. A 3000-byte APK
                // is deleted, and the encrypted partial file then decides the offset.
                if (downloadedSize == upgradeSize) {
                    downloadedSize= -1
                } else {
                    apkFile.delete()
                    downloadedSize=checkExistingFile(file,upgradeSize)
                }
            } else {
                Logger.logger.error("", "")
                downloadedSize=checkExistingFile(file,upgradeSize)
            }
            return downloadedSize
        }
        /**
         * Returns the encrypted file's length as the resume offset while it is shorter than
         * upgradeSize. A file at or past that size is deleted and 0 is returned, as is a missing
         * file. With no stored size (0), any existing file is deleted. A null argument throws
         * NullPointerException.
         */
        fun checkExistingFile(encryptedApkFile: File?,upgradeSize: Long):Long {
            if (encryptedApkFile!!.exists()) {
                downloadedSize = encryptedApkFile.length()
                if (downloadedSize >= upgradeSize) {
                    downloadedSize = 0
                    encryptedApkFile.delete()
                }
            } else {
                downloadedSize = 0
            }
            return downloadedSize
        }
        /**
        * 计算字符串的摘要，失败时返回 null
        * */
        @JvmStatic
        fun encrypt(str: String): String? {
            try {
                val instance: MessageDigest = MessageDigest.getInstance("")
                instance.update(str.toByteArray())
                // Hex of the digest read as a positive number. BigInteger drops leading zeros, so
                // the string can be shorter than two characters per digest byte.
                return BigInteger(1, instance.digest()).toString(16)
            } catch (e: Exception) {
                // Any exception, including an unknown algorithm name, is printed, and the method
                // returns null.
                e.printStackTrace()
            }
            return null
        }
        @JvmStatic
        @Synchronized
        fun startSilentDownload(context: Context, osDownLoadBean: OsDownLoadBean?) {
            if (osDownLoadBean == null){
                return
            }
            // 启动下载服务
            if (isServiceRunning(context, OsSilentDownloadService::class.java.name)){
                Logger.logger.print("下载服务正在运行")
                return
            }
             val TAG = ""
            Log.e(TAG, "===>开始静默下载...")
            val it = Intent(context, OsSilentDownloadService::class.java)
            it.putExtra("DownloadIntentService", osDownLoadBean)
            // From Android 8.0 the platform requires startForegroundService here, and the started
            // service must then call startForeground shortly afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0 起以前台服务方式启动
                context.startForegroundService(it)
            } else {
                context.startService(it)            }
        }
        /**
         * 启动下载
         *
         * @param activity 上下文
         */
        @JvmStatic
        @Synchronized
        fun download(activity: Context?, tag: String?) {
            Logger.logger.debug(TAG,"jdoe->downLoadApk()")
            if (activity==null){
                return
            }
            val url = UpgradeManager.obtain().getUpgradeData()?.downloadUrl
            // The offset is stored in the shared field and also sent to the service inside the
            // bean.
            downloadedSize = getDownloadedSize()
            startSilentDownload(activity, OsDownLoadBean(url, downloadedSize,tag))
        }
        @JvmStatic
        @Synchronized
        fun isServiceRunning(context: Context?, serviceName: String): Boolean {
            if (context == null || TextUtils.isEmpty(serviceName)) {
                return false
            }
            val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The list is capped at 1000 entries. Since Android 8.0 getRunningServices reports
            // only the caller's own services.
            val serviceList: ArrayList<ActivityManager.RunningServiceInfo> = activityManager.getRunningServices(1000) as ArrayList<ActivityManager.RunningServiceInfo>
            var isRunning = false
            for (i in 0 until serviceList.size) {
                val rsi = serviceList.get(i) ?: continue
                if (rsi.service != null) {
                    Log.i("", "" + rsi.service.className)
                    // Exact class-name match against the value passed in, which
                    // startSilentDownload takes from OsSilentDownloadService::class.java.name.
                    if (!TextUtils.isEmpty(rsi.service.className) && rsi.service.className == serviceName) {
                        isRunning = true
                        break
                    }
                }
            }

            return isRunning
        }
    }
}
