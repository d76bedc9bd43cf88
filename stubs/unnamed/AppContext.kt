// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** The speech SDK's playing state: whether a broadcast is playing now (the app's MediaPlayer). */
class AppContext private constructor() {
    fun isPlaying(): Boolean = VoicePlayer.getInstance().isPlaying()

    companion object {
        private val shared = AppContext()

        @JvmStatic
        fun getInstance(): AppContext = shared

        /** The running application's context. */
        @JvmStatic
        val context: android.content.Context?
            get() = com.taldalin.weather.app.QjMainApp.getContext()

        // the upgrade component's shared state (UpgradeManager2, ApkDownloadUtil)
        @JvmStatic
        var appContext: android.content.Context? = null
        const val upgradeDataKey = UpgradeState.KEY_UPGRADE_DATA
        @JvmStatic
        var retryCount = 0
        @JvmStatic
        var lastVersionName: String? = null
        @JvmStatic
        var updateInfo: com.jalriria.upgrade.bean.OsShowInfoEntity? = null
        @JvmStatic
        var downloadApkPath: String? = null
    }
}
