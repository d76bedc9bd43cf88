package unnamed

@Suppress("UNUSED", "UNCHECKED_CAST")
interface SplashDismissListener {
    fun checkVersion()

    fun dismiss(goToMain: Boolean)
}
