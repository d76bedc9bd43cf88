/*
 * Success takes no arguments, while failure carries an integer error code.
 */
package unnamed

/** Result of AppConfigManager.requestConfig. */
interface ConfigCallback {
    fun onConfigSuccess()
    fun onConfigFailed(errorCode: Int)
}
