/*
 * Holds the big-font setting in a process-wide singleton that is created lazily. The flag is read
 * once from PreferenceStore when the instance is built. setBigFont writes the flag back and
 * restarts the app, so the new mode applies from a fresh start. All four is* methods return the
 * same flag, and fontModeText picks one of two texts by it.
 */
package unnamed

import android.content.Intent

class AdSwitchConfig {
    /**
     * Read only at construction; later changes reach this field only through setBigFont.
     */
    private var bigFontEnabled: Boolean =
        PreferenceStore.getInstance()
            .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    val fontModeText: String
        get() = if (isBigFontEnabled()) StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) else StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

    fun isBigFontEnabled(): Boolean {
        return bigFontEnabled
    }

    fun isEnabled(): Boolean = isBigFontEnabled()

    fun setBigFontEnabled(isBigFont: Boolean) = setBigFont(isBigFont)

    fun isFontSizeEnabled(): Boolean = isBigFontEnabled()

    fun isFontSizeSwitch(): Boolean = isBigFontEnabled()

    fun restartApp() {
        ActivityStackManager.getInstance().finishAllActivities()
        val intent = Intent()
        intent.setClassName(
            AppContextHolder4.getContext().getPackageName(), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Runs after every tracked activity has been finished, so the launched activity becomes
        // the new entry point.
        AppContextHolder4.getContext().startActivity(intent)
    }

    fun setBigFont(isBigFont: Boolean) {
        PreferenceStore.getInstance()
            .putBoolean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), isBigFont
            )
        // The cached flag is updated before the restart, so the singleton already agrees with the
        // stored value.
        this.bigFontEnabled = isBigFont
        restartApp()
    }

    companion object {
        private var instance: AdSwitchConfig? = null

        @Synchronized
        fun getInstance(): AdSwitchConfig {
            // The !! cannot fail, because getOrCreateInstance assigns the instance before
            // returning it.
            return getOrCreateInstance()!!
        }

        fun getOrCreateInstance(): AdSwitchConfig? {
            if (instance == null) {
                instance = AdSwitchConfig()
            }
            return instance
        }
    }
}
