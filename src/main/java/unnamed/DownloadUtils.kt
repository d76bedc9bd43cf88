/*
 * Opens the system package installer for an APK on disk. createInstallIntent builds a VIEW intent
 * for the file, with a FileProvider content URI on Android 7.0 and later and a plain file URI
 * before that. install first fires the optional taskEnd callback and then starts that intent,
 * while installDirectly starts it without the callback. A lazily created shared instance holds the
 * callback, and downloadPathPrefix gives the external-storage prefix for downloaded files.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File

class DownloadUtils {

    /**
     * 下载任务结束回调
     */
    var downloadTask: TaskEndListener? = null

    fun install(context: Context, filePath: String) {
        Log.d(TAG, "install: $filePath")
        // The callback runs before startActivity, so it has already fired even if starting the
        // installer throws.
        if (downloadTask != null) {
            downloadTask!!.taskEnd()
        }
        context.startActivity(createInstallIntent(context, filePath))
    }

    companion object {
        private const val TAG = "DownloadUtils"

        @Volatile
        var INSTANCE: DownloadUtils? = null

        /**
         * Read once when the companion object is initialized, so later changes to external storage
         * are not picked up.
         */
        @JvmField
        val externalStoragePath: String = Environment.getExternalStorageDirectory().absolutePath

        /**
         * 下载文件路径前缀
         */
        @JvmField
        val downloadPathPrefix: String =
            externalStoragePath + "/Download/geekWeatherFission_"

        /**
         * Double-checked lazy creation. Volatile makes the write visible to other threads, and the
         * second null check inside the lock stops two racing threads from each creating an
         * instance.
         */
        fun getInstance(): DownloadUtils? {
            if (INSTANCE == null) {
                synchronized(DownloadUtils::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE =
                            DownloadUtils()
                    }
                }
            }
            return INSTANCE
        }

        @JvmStatic
        fun getSharedInstance(): DownloadUtils? {
            return getInstance()
        }

        @JvmStatic
        fun installDirectly(context: Context, filePath: String) {
            Log.d(TAG, "install: $filePath")
            context.startActivity(createInstallIntent(context, filePath))
        }

        @JvmStatic
        fun createInstallIntent(context: Context, filePath: String): Intent {
            Log.i(TAG, "开始执行安装: $filePath")
            val apkFile = File(filePath)
            val intent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets startActivity succeed from a non-Activity context such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            //兼容Android7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.d(TAG, "版本大于 N ，开始使用 fileProvider 进行安装")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // The authority is the package name plus .fileprovider. It must match a provider
                // declared by the app, and the file must lie under a path that provider exposes,
                // or getUriForFile throws IllegalArgumentException.
                val contentUri =
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileprovider",
                        apkFile
                    )
                intent.setDataAndType(
                    contentUri,
                    "application/vnd.android.package-archive"
                )
            } else {
                Log.d(TAG, "正常进行安装")
                intent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
            }
            return intent
        }
    }
}
