/*
 * Holds an optional keyword, a keyword URL and a description. Each defaults to null, so an
 * instance can be built empty and filled in later through its var properties.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherDescBean(
    var keyWord: String? = null,
    var keyWordUrl: String? = null,
    var desc: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherDescBean) return false

        if (keyWord != other.keyWord) return false
        if (keyWordUrl != other.keyWordUrl) return false
        if (desc != other.desc) return false

        return true
    }

    /**
     * Two empty instances compare equal and both hash to 0, since each null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = keyWord?.hashCode() ?: 0
        result = 31 * result + (keyWordUrl?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields appear as the text null between the StringDecoder labels.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWord +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWordUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc + ")"
    }
}
