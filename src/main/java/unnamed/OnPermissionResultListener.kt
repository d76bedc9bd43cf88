/*
 * Callback for a permission request: onGranted and onDenied are required, and onCancel does
 * nothing unless overridden.
 */
package unnamed

/** Result of a runtime-permission request. */
interface OnPermissionResultListener {
    fun onGranted(grant: List<String>)
    fun onCancel() {}
    fun onDenied(denied: List<String>)
}
