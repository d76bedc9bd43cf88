/*
 * Two parameterless callbacks: one for success and one for failure.
 */
package unnamed

/** Result of the weather service's location-permission check. */
interface PermissionCallback {
    fun onSuccess()
    fun onFailed()
}
