/*
 * Six static no-ops callable from Java through JvmStatic. Every argument, null included, is
 * accepted and ignored, so a call has no effect whatever is passed.
 */
package unnamed

/**
 * The default answers of the permission callbacks (what a callback does for the answers it does not handle):
 * nothing.
 */
object WeatherPermissionDefaults {
    @JvmStatic
    fun onComplete(callback: Any?) {}

    @JvmStatic
    fun onGranted(callback: Any?, permissions: List<String>?) {}

    @JvmStatic
    fun onDeniedList(callback: Any?, permissions: List<String>?) {}

    @JvmStatic
    fun handlePermanentlyDenied(listener: Any?, permissions: List<String>?) {}

    @JvmStatic
    fun handleDenied(listener: Any?, permissions: List<String>?) {}

    @JvmStatic
    fun handleGranted(listener: Any?) {}
}
