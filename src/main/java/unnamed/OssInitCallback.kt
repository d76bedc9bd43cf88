/*
 * Single boolean callback: true when a client exists after initialisation.
 */
package unnamed

/** Told whether the storage client could be set up from the served storage configuration. */
interface OssInitCallback {
    fun onSuccess(success: Boolean)
}
