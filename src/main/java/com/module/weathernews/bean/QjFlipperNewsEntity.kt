/*
 * Holds a flipper payload as a Serializable list of news items plus a loopTime, and each item maps
 * its tag to a display label through getTagName.
 */
package com.module.weathernews.bean

import android.text.TextUtils

import java.io.Serializable

import unnamed.StringDecoder

/**
 * @des 翻牌器
 */
class QjFlipperNewsEntity : Serializable {
    var list: List<DataBean>? = null
    /**
     * Starts at 0 until assigned.
     */
    var loopTime = 0

    class DataBean : Serializable {
        var id: String? = null
        var title: String? = null
        var readNum: Long? = null
        var zanNum: Long? = null
        var shareNum: Long? = null
        var tag: String? = null
        var url: String? = null

        /**
         * Compares tag against three decoded constants in order and returns the label paired with
         * the first match; since the first match wins, a tag matching none of them gets the final
         * branch's label.
         */
        fun getTagName(): String {
            return if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
