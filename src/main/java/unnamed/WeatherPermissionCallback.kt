/*
 * Every member defaults to doing nothing, so an implementer overrides only the answers it needs.
 * The one exception is onConfirm(String), which hands its text to onDenied.
 */
package unnamed

/**
 * Answers of the location permission dialog of the home page. Every answer has a default (nothing to do), but the
 * dialog's confirm: it is the answer on which the location model locates (its onDenied(String)).
 */
interface WeatherPermissionCallback : DialogActionListener2 {
    fun onComplete() {}

    override fun clickCancel() {}

    override fun onSelected(condition: String?) {}

    override fun onRemoved(condition: String?) {}

    override fun onListSelected(data: List<String>?) {}

    override fun onConfirm() {}

    override fun onSubmit(dataList: List<String>?) {}

    /**
     * Because of this forwarding, overriding onDenied also changes what a typed confirm does.
     */
    override fun onConfirm(type: String) = onDenied(type)

    fun onGranted(permissionGranted: List<String>) {}

    fun onDeniedList(failure: List<String>) {}

    fun onDenied(permissions: String) {}

    fun onNeverAsk(permissions: String) {}
}
