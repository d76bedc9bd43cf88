/*
 * Debug logging through android.util.Log: a null tag falls back to OssTokenManager, and a null
 * message becomes empty text.
 */
package unnamed

import android.util.Log

/** Log lines of the OSS token component. */
object OssLogger {
    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tag ?: "OssTokenManager", message ?: "")
    }

    @JvmStatic
    fun print(message: String?) {
        log(null, message)
    }
}
