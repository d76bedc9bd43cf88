/*
 * Runs each download request on the IntentService worker thread: it reads an OsDownLoadBean from
 * the intent, builds a resumable task that writes into the session's encrypted package path, and
 * enqueues it with a listener. On Android O and later the service first creates a low-importance
 * channel and moves to the foreground with a notification. The session's downloading flag is set
 * before the task starts and cleared only when the task ends without a package.
 */
package com.jalriria.upgrade.services

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jalriria.upgrade.bean.OsDownLoadBean
import com.taldalin.tianqi.R
import unnamed.AdSdk
import unnamed.AppContext
import unnamed.EndCause
import unnamed.MmkvPreferences
import unnamed.RequestConfig
import unnamed.ResponseInfo
import unnamed.Stopwatch
import unnamed.StreamOptions
import unnamed.TaskListener
import unnamed.UpgradeManager2
import unnamed.UpgradeSession
import java.io.File

/**
 * The upgrade component's silent download (ApkDownloadUtil.startSilentDownload): hands the new package's download to
 * the download engine (StreamOptions on TaskDispatcher), into its temporary file after the bytes already there; once
 * done, moves it to the package path and reports it (UpgradeManager2.saveUpdateState). The engine's progress and
 * errors go to the upgrade listener.
 */
class OsSilentDownloadService : IntentService("OsSilentDownloadService") {
    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW))
            startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL).setSmallIcon(R.mipmap.xt_app_logo).build())
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        // A missing intent, a missing extra or an extra of another type ends the call before the
        // session is touched.
        val bean = intent?.getSerializableExtra("DownloadIntentService") as? OsDownLoadBean ?: return
        val session = UpgradeSession.obtain()
        val data = session.getUpgradeData()
        val target = File(session.getApkPath())
        val temp = File(session.getEncryptedApkPath())
        // Keys the stored total length by package name, new version name and channel, so another
        // version or channel never reads this size; null upgrade data puts the text null into the
        // key.
        val sizeKey = "${session.getApkName()}${data?.newVersionName}_${data?.channelId}UPGRADE_APK_SIZE"
        session.setDownloading(true)
        // The task writes into temp, not target, so a partial file never sits at the package path.
        val task = StreamOptions.Builder(bean.url, temp.parentFile).setFileName(temp.name).setAllowResume(true).build()
        // With a size of 0 or less, no entry is written to the store.
        if (bean.downloadedSize > 0) {
            // the bytes an earlier run left: the engine goes on after them
            AdSdk.getInstance().store.put(RequestConfig(task.id, task.url, temp, -1, bean.downloadedSize), false)
        }
        task.enqueue(object : TaskListener() {
            // Zero until infoReady reports the length, so any progress reported before that
            // carries a total of 0.
            private var total = 0L

            override fun infoReady(task: StreamOptions, info: RequestConfig, fromBreakpoint: Boolean, model: ResponseInfo.Builder) {
                total = info.totalLength
                MmkvPreferences.putLong2(sizeKey, total)
            }

            override fun progress(task: StreamOptions, currentOffset: Long, taskSpeed: Stopwatch) {
                UpgradeManager2.listener?.onProgress(currentOffset, total)
            }

            override fun taskEnd(task: StreamOptions, cause: EndCause, realCause: Exception?, taskSpeed: Stopwatch) {
                if (cause == EndCause.SAME_TASK_BUSY) return   // the running download reports
                // target is deleted before the rename because File.renameTo can fail when the
                // destination exists; if the rename still fails, the else branch reports it.
                if (cause == EndCause.COMPLETED && temp.renameTo(target.apply { delete() })) {
                    AppContext.downloadApkPath = target.absolutePath
                    UpgradeManager2.obtain()?.saveUpdateState()
                } else {
                    // Any other end cause, or a failed move, clears the flag and reports -1,
                    // preferring realCause's message over the path text when there is one.
                    session.setDownloading(false)
                    UpgradeManager2.listener?.onError("-1", realCause?.message ?: "cannot move the package to $target")
                }
            }
        })
    }

    companion object {
        private const val CHANNEL = "upgrade_download"
        private const val NOTIFICATION_ID = 3456
    }
}
