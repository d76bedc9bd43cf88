/*
 * Uses one fixed tag for every call except info(tag, msg), which falls back to that tag when its
 * tag is null. Null messages are logged as empty strings.
 */
package unnamed

import android.util.Log

/** The ad layer's log (ad requests, statistics, preloads, config): Android's log under one tag. */
object AdLogger {
    private const val TAG = "AdLogger"

    /** the logger itself, as the preload and config managers reach it */
    @JvmStatic
    val instance: AdLogger get() = this

    @JvmStatic
    val logger: AdLogger get() = this

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg ?: "")
    }

    fun info(tag: String?, msg: String?) {
        Log.i(tag ?: TAG, msg ?: "")
    }

    @JvmStatic
    fun error(msg: String?) {
        Log.e(TAG, msg ?: "")
    }

    fun debug(msg: String?) {
        Log.d(TAG, msg ?: "")
    }

    fun log(msg: String?) {
        Log.d(TAG, msg ?: "")
    }
}
