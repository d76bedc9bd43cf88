/*
 * Keeps app-upgrade state in one shared instance reached through obtain(): the upgrade response,
 * the apk name, the remind mode and a downloading flag, each set through its setter.
 * getUpgradeData loads the response lazily from JSON stored in SpUtil. The apk path helpers need
 * the apk name and the upgrade data to be in place first. shouldShowUpdateDialog combines a
 * per-version flag and the last stored remind choice with the cycle settings of the upgrade data.
 */
package unnamed

import android.text.TextUtils
import com.jalriria.upgrade.bean.OsUpgradeResponseDataEntity
import com.google.gson.Gson

class UpgradeSession {

    /**
     * 是否正在下载
     */
    private var downloading = false

    private val gson = Gson()

    fun isForcedUpdate():Boolean{
        // Only a forcedUpdate of exactly 1 gives true; with no data held, the null-safe compare
        // gives false.
        return upgradeData?.forcedUpdate ==1
    }

    private var upgradeData: OsUpgradeResponseDataEntity? = null

    /**
     * 提醒更新模式
     */
    private var remindMode: Int = 0

    /**
     * app名称
     */
    private var apkName: String? = null

    /**
     * app 保存地址
     */
    fun getApkPath(): String {
        // The `!!` throws unless upgradeData was set or loaded earlier. With apkName "app",
        // version name "2.0" and channel "c1", the path is downloadDir + "app2.0_c1.apk".
        val data = upgradeData!!
        return "${ApkDownloadUtil.downloadDir}${apkName}${data.newVersionName}_${data.channelId}.apk"
    }

    /**
     * 加密存储后的app 保存地址
     */
    fun getEncryptedApkPath(): String {
        val data = upgradeData!!
        // Uses the same file name as getApkPath, passed through ApkDownloadUtil.encrypt before the
        // directory is prepended.
        return "${ApkDownloadUtil.downloadDir}${ApkDownloadUtil.encrypt("${apkName}${data.newVersionName}_${data.channelId}.apk")}"
    }

    /**
     * 版本更新数据
     */
    fun getUpgradeData(): OsUpgradeResponseDataEntity? {
        if (upgradeData == null) {
            val upgradeJson = SpUtil.getString(UpgradeState.KEY_UPGRADE_DATA, "")
            if (TextUtils.isEmpty(upgradeJson)) {
                // This empty entity is not cached, so upgradeData stays null and the SpUtil read
                // repeats on the next call.
                return OsUpgradeResponseDataEntity()
            } else {
                upgradeData = gson.fromJson(upgradeJson, OsUpgradeResponseDataEntity::class.java)
            }
        }
        return upgradeData
    }

    fun setUpgradeData(upgradeData: OsUpgradeResponseDataEntity?) {
        this.upgradeData = upgradeData
    }

    /**
     * 当前提醒模式
     */
    fun getRemindMode(): Int {
        return remindMode
    }

    /**
     * 是否正在下载
     */
     fun isDownloading(): Boolean {
        return downloading;
    }

    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading;
    }

    fun getApkName(): String? {
        return apkName
    }

    fun setApkName(apkName: String?) {
        this.apkName = apkName;
    }

    fun setRemindMode(remindMode: Int) {
        this.remindMode = remindMode
    }


    /**
     * 下载状态
     */
    fun isNoUpdateTime(): Boolean {
        // True only when ApkDownloadUtil.getDownloadedSize returns -1.
        return ApkDownloadUtil.getDownloadedSize() == -1L
    }

    fun shouldShowUpdateDialog():Boolean{
        val upgradeData = upgradeData ?: return false
        // Stays false when lastRemind is neither REMIND_LATER nor REMIND_NEXT.
        var shouldShowUpdateDialog = false;
        try {
            // The per-version flag is keyed by apk name and version code, e.g. "app_12". An absent
            // key reads as VERSION_FLAG_NONE, which hides the dialog.
            val versionNoUpdateTimeFlag = SpUtil.getInt("${apkName}_${upgradeData.newVersionCode}", UpgradeState.VERSION_FLAG_NONE)
            if (UpgradeState.VERSION_FLAG_NONE == versionNoUpdateTimeFlag) {
                return false
            }

            // 上次提醒
            val lastRemind: Int = SpUtil.getInt(UpgradeState.KEY_LAST_REMIND, 0)
            val currentTime = System.currentTimeMillis()
            // 判断提醒时间是否满足
            if (UpgradeState.REMIND_LATER == lastRemind) {
                // 上次是稍后更新
                when (upgradeData.remindCycle) {
                    1 -> {
                        shouldShowUpdateDialog = false
                    }
                    2 -> {
                        // 间隔一天
                        val t: Long = currentTime - SpUtil.getLong(UpgradeState.KEY_LATER_REMIND_TIME, 0)
                        // The dialog shows only while less than DAY_MILLIS has passed since the
                        // stored later-remind time. A missing time reads as 0, which makes t the
                        // whole current epoch time.
                        if (t < UpgradeState.DAY_MILLIS) {
                            shouldShowUpdateDialog = true
                        }
                    }
                    3 -> {
                        // 自定义
                        val t: Long = currentTime - SpUtil.getLong(UpgradeState.KEY_LATER_REMIND_TIME, 0)
                        // The limit scales with remindCycleDay; for example, 3 gives 3 *
                        // DAY_MILLIS.
                        if (t < (upgradeData.remindCycleDay * UpgradeState.DAY_MILLIS)) {
                            shouldShowUpdateDialog = true
                        }
                    }
                    else -> shouldShowUpdateDialog = true
                }
            } else if (UpgradeState.REMIND_NEXT == lastRemind) {
                // 上次是提醒我更新
                when (upgradeData.nextRemindCycle) {
                    1 -> {
                        shouldShowUpdateDialog = false
                    }
                    // Mirrors the remind-later branch, but reads nextRemindCycle and
                    // KEY_NEXT_REMIND_TIME.
                    2 -> {
                        // 间隔一天
                        val t: Long = currentTime - SpUtil.getLong(UpgradeState.KEY_NEXT_REMIND_TIME, 0)
                        if (t < UpgradeState.DAY_MILLIS) {
                            shouldShowUpdateDialog = true
                        }
                    }
                    3 -> {
                        // 自定义
                        val t: Long = currentTime - SpUtil.getLong(UpgradeState.KEY_NEXT_REMIND_TIME, 0)
                        if (t < (upgradeData.nextRemindCycleDay * UpgradeState.DAY_MILLIS)) {
                            shouldShowUpdateDialog = true
                        }
                    }
                    else -> shouldShowUpdateDialog = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while reading the stored values defaults to showing the dialog.
            shouldShowUpdateDialog = true
        }

        return shouldShowUpdateDialog
    }


    companion object {

        private var mInstance: UpgradeSession? = null

        @Synchronized
        fun obtain(): UpgradeSession {
            // @Synchronized serializes creation through obtain, and the `!!` holds because
            // ensureInstance has just assigned the field.
            return ensureInstance()!!
        }

        fun ensureInstance(): UpgradeSession? {
            // The instance is created on the first call and reused afterwards.
            if (mInstance == null) {
                mInstance = UpgradeSession()
            }
            return mInstance
        }
    }
}
