package unnamed

/**
 * Start-up switches: whether the launcher goes to the double splash (QjFlashActivity, ad splash) instead of
 * the main splash (QjMasterActivity, calendar and weather), and whether a shown popup ad ends the splash.
 */
object FeatureFlags {
    @JvmStatic
    var flashEnabled = false

    @JvmStatic
    var skipSplashEnabled = false

    @JvmStatic
    fun isFlashEnabled(): Boolean = flashEnabled

    @JvmStatic
    fun isSkipSplashEnabled(): Boolean = skipSplashEnabled
}
