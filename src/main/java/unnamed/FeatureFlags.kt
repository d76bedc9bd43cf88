/*
 * Holds process-wide switches and config lookups in one object. The mutable flags start at false
 * and are changed only by outside code. The about-page values and intervalDays are read from
 * UserSession2's global config on every call, so they are null, or 0 for the interval, until that
 * config is present. useCommonBottomMargin, useFullShoppingUrl and getAdRefreshInterval return
 * fixed values.
 */
package unnamed

/**
 * Start-up switches: whether the launcher goes to the double splash (QjFlashActivity, ad splash) instead of
 * the main splash (QjMasterActivity, calendar and weather), and whether a shown popup ad ends the splash.
 */
object FeatureFlags {
    /** how far the server's clock is ahead of this one (ms); nothing here measures it, so the clocks are taken as equal */
    @JvmStatic
    var serverTimeOffset: Long = 0L

    /** the app went to the background (set by AppStartManager's activity callbacks) */
    @JvmField
    var enabled = false

    /**
     * It reads the same field as the Java-visible enabled, with no extra logic.
     */
    @JvmStatic
    fun isEnabled(): Boolean = enabled

    /**
     * It starts false, so the launcher keeps the main splash until code sets it; isFlashEnabled
     * reads this same field.
     */
    @JvmStatic
    var flashEnabled = false

    /**
     * It starts false, so a shown popup ad does not end the splash until code sets it;
     * isSkipSplashEnabled reads this same field.
     */
    @JvmStatic
    var skipSplashEnabled = false

    @JvmStatic
    fun isFlashEnabled(): Boolean = flashEnabled

    @JvmStatic
    fun isSkipSplashEnabled(): Boolean = skipSplashEnabled

    /** contact e-mail address of the about page, from the server config (null when not configured) */
    @JvmStatic
    fun getEmailAddress(): String? = UserSession2.getInstance().globalEntity?.appEmail

    /** source (filing) text of the about page, from the server config */
    @JvmStatic
    fun getSource(): String? = UserSession2.getInstance().globalEntity?.app_source

    /** website address of the about page, from the server config */
    @JvmStatic
    fun getWebAddress(): String? = UserSession2.getInstance().globalEntity?.app_website

    /** Whether the video tab's floating ad sits at the common bottom margin (else above the bottom tabs). */
    @JvmStatic
    fun useCommonBottomMargin(): Boolean = false

    /** shopping links: the commodity's page with its suffix, or the commodity id alone */
    fun useFullShoppingUrl(): Boolean = false

    /** Days between two location requests of the home page, from the server config (0: every time). */
    @JvmStatic
    fun intervalDays(): Int = UserSession2.getInstance().globalEntity?.suspendedDialogIntervalDay ?: 0

    /** Days before the home 45-day card asks for its rewarded video again: the reward holds for the day it was taken. */
    @JvmStatic
    fun getAdRefreshInterval(): Int = 1
}
