package unnamed

import android.util.Log

class LogUtils2 {
    companion object {
        /**
         * 是否启用日志
         */

        var enabled = true
            private set


        /**
         * 输出调试日志
         *
         * @param tag 日志标签
         * @param msg 日志内容
         */
        @JvmStatic
        fun log(tag: String?, msg: String?) = logDebug(tag, msg)

        @JvmStatic
        fun logDebug(tag: String?, msg: String?) {
            if (enabled) {
                Log.d(tag, msg ?: "")
            }
        }

        /**
         * 输出错误日志
         *
         * @param tag 日志标签
         * @param msg 日志内容
         */
        @JvmStatic
        fun logError(tag: String?, msg: String?) {
            if (enabled) {

                Log.e(tag, msg ?: "")
            }
        }

    }
}
