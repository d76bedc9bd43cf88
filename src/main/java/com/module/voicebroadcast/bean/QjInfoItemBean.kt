/*
 * Holds one info item made of a title, a url and an icons string, and derives image URLs from
 * icons. Equality and hashing use exactly the three constructor fields.
 */
package com.module.voicebroadcast.bean

import android.text.TextUtils

import unnamed.StringDecoder

data class QjInfoItemBean(
    var title: String? = null,
    val url: String? = null,
    var icons: String? = null,
) {
    // 大图
    val bigImageUrl
        get() = imageUrl.let {
            // An empty or blank-free empty imageUrl is returned unchanged, with no substitution.
            if (TextUtils.isEmpty(it)) return@let it
            return@let if (it.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                it.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) else it
        }

    // 图片请求url
    val imageUrl
        get() = icons?.let {
            // For "a.png b.png" the result is "a.png", while a string without spaces is returned
            // whole and null icons give "".
            val list = it.split(" ")
            if (list.size > 1) list[0] else it
        } ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjInfoItemBean) return false
        if (title != other.title) return false
        if (url != other.url) return false
        return icons == other.icons
    }

    /**
     * Combines the same three fields that equals compares, so equal beans hash alike.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (icons?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + icons + ')'
    }
}
