/*
 * Wraps android.util.Log in static debug, error, info and warn helpers. Each helper checks a
 * private enabled flag before logging and logs the text "null" when the message is null.
 */
package unnamed

import android.util.Log

class Logger6 {
    companion object {
        /**
         * Starts as true and nothing in this class changes it, so every call logs.
         */
        private var enabled = true

        /** the logger itself, as Logger6.logger.x(...) */
        @JvmStatic
        val logger: Companion
            get() = this

        /**
         * Logs with a blank tag; use debugWithTag when a tag is needed.
         */
        @JvmStatic
        fun debug(msg: String?) {
            if (isEnabled() == true) {
                Log.d("", msg ?: "null")
            }
        }

        @JvmStatic
        fun debugWithTag(tag: String?, msg: String?) {
            if (isEnabled() == true) {
                Log.d(tag, msg ?: "null")
            }
        }

        fun isEnabled(): Boolean = enabled

        @JvmStatic
        fun error(msg: String?) {
            if (isEnabled() == true) {
                Log.e("", msg ?: "null")
            }
        }

        @JvmStatic
        fun errorWithTag(tag: String?, msg: String?) {
            if (isEnabled() == true) {
                Log.e(tag, msg ?: "null")
            }
        }

        @JvmStatic
        fun info(tag: String?, msg: String?) {
            if (isEnabled() == true) {
                Log.i(tag, msg ?: "null")
            }
        }

        @JvmStatic
        fun warnWithTag(tag: String?, msg: String?) {
            if (isEnabled() == true) {
                Log.w(tag, msg ?: "null")
            }
        }
    }
}
