/*
 * Functional interface, so a Kotlin lambda can receive the single granted flag.
 */
package unnamed

/** End of the location-permission dialog chain: whether the permission was granted. */
fun interface PermissionResultCallback {
    fun onResult(granted: Boolean)
}
