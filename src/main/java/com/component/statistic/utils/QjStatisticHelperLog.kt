/*
 * Gates Android logging behind a shared debug flag and splits long messages into pieces. Each
 * public d, e, w, v or i call checks the flag, then hands tag, text and level to segmentLog, which
 * chunks the text and passes each chunk to log for the level-specific Log call. The one-argument
 * overloads reuse the fixed TAG. The flag lives in the companion, so setDebug changes output for
 * every caller in the process.
 */
package com.component.statistic.utils

import android.util.Log
import unnamed.StringDecoder

class QjStatisticHelperLog {

    companion object{
        /**
         * Starts false, so nothing is written until setDebug(true) or setMIsDebug(true) is called.
         */
        private var mIsDebug : Boolean = false//是否是调试模式
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(),byteArrayOf())

        /**
         * Any level other than the five Log constants falls back to Log.d, and a null msg writes
         * nothing.
         */
        private fun log(tag: String?, msg: String?, level: Int) {
            msg?.let {
                when (level) {
                    Log.INFO -> {
                        Log.i(tag, it)
                    }
                    Log.VERBOSE -> {
                        Log.v(tag, it)
                    }
                    Log.ERROR -> {
                        Log.e(tag, it)
                    }
                    Log.DEBUG -> {
                        Log.d(tag, it)
                    }
                    Log.WARN -> {
                        Log.w(tag, it)
                    }
                    else -> {
                        Log.d(tag, it)
                    }
                }
            }
        }

        /**
         * 分段打印日志
         */
        private fun segmentLog(tag: String?, msg: String?, level: Int) {
            // A null or empty tag or message is dropped silently, so no empty entries reach
            // Logcat.
            if (tag.isNullOrEmpty() || msg.isNullOrEmpty())
                return
            var msg = msg
            // The !! cannot fail because null was rejected above. Each pass logs the leading 3072
            // characters and removes that text, so a message of 3072 characters or fewer skips the
            // loop and goes out in one call.
            while (msg!!.length > 3072) {
                val str: String = msg.substring(0, 3072)
                msg = msg.replace(str, "")
                log(tag, str, level)
            }
            //小于等于3072直接打印
            log(tag, msg, level)
        }


        fun getMIsDebug(): Boolean = mIsDebug

        fun setMIsDebug(isDebug:Boolean){
            mIsDebug = isDebug
        }

        @JvmStatic
        fun d(tag: String?, msg: String?) {
            if (getMIsDebug())
                segmentLog(tag, msg, Log.DEBUG)
        }

        @JvmStatic
        fun e(tag: String?, msg: String?) {
            if (getMIsDebug())
                segmentLog(tag, msg, Log.ERROR)
        }

        @JvmStatic
        fun w(tag: String?, msg: String?) {
            if (getMIsDebug())
                segmentLog(tag, msg, Log.WARN)
        }

        @JvmStatic
        fun v(tag: String?, msg: String?) {
            if (getMIsDebug())
                segmentLog(tag, msg, Log.VERBOSE)
        }

        @JvmStatic
        fun i(tag: String?, msg: String?) {
            if (getMIsDebug())
                segmentLog(tag, msg, Log.INFO)
        }

        /**
         *  以TAG打印
         */
        @JvmStatic
        fun d(msg: String?) {
            d(TAG, msg)
        }

        @JvmStatic
        fun e(msg: String?) {
            e(TAG, msg)
        }

        @JvmStatic
        fun w(msg: String?) {
            w(TAG, msg)
        }

        @JvmStatic
        fun v(msg: String?) {
            v(TAG, msg)
        }

        @JvmStatic
        fun i(msg: String?) {
            i(TAG, msg)
        }

        @JvmStatic
        fun setDebug(isDebug:Boolean){
            setMIsDebug(isDebug)
        }
    }
}
