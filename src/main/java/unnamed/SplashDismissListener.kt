package unnamed

@Suppress("UNUSED", "UNCHECKED_CAST")
interface SplashDismissListener {
    fun checkVersion() {}

    fun dismiss(goToMain: Boolean) = onDismiss(goToMain)

    /** The splash ad is over: go on to the main page when [goToMain]. */
    fun onDismiss(goToMain: Boolean)

    fun onAdFailed() {}

    fun onShow() {}

    fun onAdShow() = onShow()
}
