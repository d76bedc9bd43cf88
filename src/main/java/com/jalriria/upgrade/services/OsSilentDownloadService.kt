package com.jalriria.upgrade.services

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.jalriria.upgrade.bean.OsDownLoadBean
import com.taldalin.tianqi.R
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppContext
import unnamed.MmkvPreferences
import unnamed.UpgradeManager2
import unnamed.UpgradeSession
import java.io.File
import java.io.FileOutputStream

/**
 * The upgrade component's silent download (ApkDownloadUtil.startSilentDownload): downloads the new package into its
 * temporary file, going on after the bytes already there, then moves it to the package path and reports it
 * (UpgradeManager2.saveUpdateState). Progress and errors go to the upgrade listener.
 */
class OsSilentDownloadService : IntentService("OsSilentDownloadService") {
    private val main = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW))
            startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL).setSmallIcon(R.mipmap.xt_app_logo).build())
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        val bean = intent?.getSerializableExtra("DownloadIntentService") as? OsDownLoadBean ?: return
        val session = UpgradeSession.obtain()
        val data = session.getUpgradeData()
        val target = File(session.getApkPath())
        val temp = File(session.getEncryptedApkPath())
        val sizeKey = "${session.getApkName()}${data?.newVersionName}_${data?.channelId}UPGRADE_APK_SIZE"
        session.setDownloading(true)
        try {
            temp.parentFile?.mkdirs()
            val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()).build()
            val from = if (temp.exists()) maxOf(0L, bean.downloadedSize) else 0L
            val request = Request.Builder().url(bean.url!!).header("Range", "bytes=$from-").build()
            client.newCall(request).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    throw java.io.IOException("HTTP " + response.code())
                }
                val resumed = response.code() == 206
                var done = if (resumed) from else 0L
                val total = done + body.contentLength()
                MmkvPreferences.putLong2(sizeKey, total)
                FileOutputStream(temp, resumed).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        var n = input.read(buffer)
                        while (n > 0) {
                            out.write(buffer, 0, n)
                            done += n
                            val progress = done
                            main.post { UpgradeManager2.listener?.onProgress(progress, total) }
                            n = input.read(buffer)
                        }
                    }
                }
            }
            target.delete()
            if (!temp.renameTo(target)) {
                throw java.io.IOException("cannot move the package to $target")
            }
            AppContext.downloadApkPath = target.absolutePath
            main.post { UpgradeManager2.obtain()?.saveUpdateState() }
        } catch (e: Exception) {
            session.setDownloading(false)
            main.post { UpgradeManager2.listener?.onError("-1", e.message) }
        }
    }

    companion object {
        private const val CHANNEL = "upgrade_download"
        private const val NOTIFICATION_ID = 3456
    }
}
