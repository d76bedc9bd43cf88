/*
 * Builds the show-info object that UpgradeManager2's listener receives from the upgrade data
 * stored in UpgradeSession. It also clears the session's downloading flag when a download ends or
 * stops. One eager instance is shared through getInstance, and the companion holds the preference
 * keys, remind modes and day length used by the upgrade code.
 */
package unnamed

import android.content.Context
import com.jalriria.upgrade.bean.OsShowInfoEntity

/**
 * The upgrade component's shared state: its network check (TokenHeaderInterceptor), the keys and flags of the
 * stored upgrade data and reminders, and telling the upgrade listener what the check and the download found.
 */
class UpgradeState {
    /** a newer version was stored: the listener is shown its version, description and dialog type */
    fun notifyNewVersion(context: Context?) {
        // Without stored data there is no listener call, and AppContext.updateInfo keeps its
        // previous value.
        val data = UpgradeSession.obtain().getUpgradeData() ?: return
        val info = OsShowInfoEntity()
        info.newVersionName = data.newVersionName
        info.changeDesc = data.changeDesc
        info.dialogType = data.dialogType
        info.upgradeRate = data.upgradeRate
        // The info is stored before the listener runs, so code that reads AppContext.updateInfo
        // inside the callback already sees it.
        AppContext.updateInfo = info
        UpgradeManager2.listener?.onShowInfo(info)
    }

    fun showUpdateDialog(context: Context, info: OsShowInfoEntity?) {
        UpgradeManager2.listener?.onShowInfo(info)
    }

    /** the new package is downloaded: the listener gets its path */
    fun onDownloaded(context: Context?) {
        // The flag is cleared before the listener gets the path, so the listener never sees a
        // finished download still marked as downloading.
        UpgradeSession.obtain().setDownloading(false)
        UpgradeManager2.listener?.onSuccess(AppContext.downloadApkPath)
    }

    fun stop() {
        UpgradeSession.obtain().setDownloading(false)
    }

    companion object {
        const val KEY_UPGRADE_DATA = "upgrade_data"
        const val KEY_LAST_REMIND = "upgrade_last_remind"
        const val KEY_LATER_REMIND_TIME = "upgrade_later_remind_time"
        const val KEY_NEXT_REMIND_TIME = "upgrade_next_remind_time"
        const val VERSION_FLAG_NONE = 0
        const val REMIND_LATER = 1
        const val REMIND_NEXT = 2
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        private val instance = UpgradeState()

        @JvmStatic
        fun getInstance(): UpgradeState = instance

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils.isNetworkAvailable(context)
    }
}
