/*
 * Every callback carries the platform code, so one listener can follow shares to several platforms
 * and tell their events apart.
 */
package unnamed

/** Progress of one share to a platform (the platform's type code): started, done, failed, cancelled. */
interface ShareCallback {
    fun onStart(platform: Int)

    fun onResult(platform: Int)

    fun onError(platform: Int, throwable: Throwable?)

    fun onCancel(platform: Int)
}
