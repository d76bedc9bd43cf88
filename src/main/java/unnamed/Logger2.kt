/*
 * The tag goes through as given, and a null message is logged as an empty string.
 */
package unnamed

import android.util.Log

/** A debug line to the Android log. */
object Logger2 {
    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tag, message.orEmpty())
    }
}
