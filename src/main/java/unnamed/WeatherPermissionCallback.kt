package unnamed

/**
 * Answers of the location permission dialog of the home page. Every answer has a default (nothing to do).
 */
interface WeatherPermissionCallback : DialogActionListener2 {
    fun onComplete() {}

    override fun clickCancel() {}

    fun onGranted(permissionGranted: List<String>) {}

    fun onDeniedList(failure: List<String>) {}

    fun onDenied(permissions: String) {}

    fun onNeverAsk(permissions: String) {}
}
