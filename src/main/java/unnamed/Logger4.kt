/*
 * Static logger gated by one shared flag that starts off. Each public method returns silently
 * while the flag is off. Otherwise it hands the message to a splitter that writes it in pieces of
 * at most 3072 characters at the chosen Android log priority.
 */
package unnamed

import android.util.Log

internal class Logger4 {

    companion object {
        /**
         * 是否打印
         */
        var isEnabled: Boolean = false

        @JvmStatic
        fun setDebug(debug: Boolean) {
            isEnabled = debug
        }

        /**
         * 打印 Debug
         */
        @JvmStatic
        fun logDebug(tag: String?, msg: String?) {
            // isEnabled is a public var, so it can be changed directly as well as through
            // setDebug.
            if (isEnabled) {
                printLong(tag, msg, Log.DEBUG)
            }
        }

        /**
         * 打印 Error
         */
        @JvmStatic
        fun logError(tag: String?, msg: String?) {
            if (isEnabled) {
                printLong(tag, msg, Log.ERROR)
            }
        }

        /**
         * 打印 Warning
         */
        @JvmStatic
        fun logWarning(tag: String?, msg: String?) {
            if (isEnabled) {
                printLong(tag, msg, Log.WARN)
            }
        }


        private fun printByPriority(tag: String?, msg: String?, priority: Int) {
            when (priority) {
                // Any priority not listed falls back to debug; msg is non-null here because
                // printLong has already returned on null input.
                Log.DEBUG -> Log.d(tag, msg!!)
                Log.ERROR -> Log.e(tag, msg!!)
                Log.WARN -> Log.w(tag, msg!!)
                Log.INFO -> Log.i(tag, msg!!)
                Log.VERBOSE -> Log.v(tag, msg!!)
                else -> Log.d(tag, msg!!)
            }
        }

        /**
         * 超长日志分段打印
         */
        private fun printLong(tag: String?, msg: String?, priority: Int) {
            // A null or empty tag or message prints nothing at all.
            if (tag == null || tag.isEmpty() || msg == null || msg.isEmpty())
                return

            val MAX_LENGTH: Int = 3072

            var remain: String = msg
            // While more than 3072 characters remain, a 3072-character piece is printed; what is
            // left is printed once after the loop.
            while (remain.length > MAX_LENGTH) {
                val subMsg = remain.substring(0, MAX_LENGTH)
                remain = remain.replace(subMsg, "")
                printByPriority(tag, subMsg, priority)
            }

            printByPriority(tag, remain, priority)
        }
    }
}
