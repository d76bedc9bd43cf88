/*
 * Groups four non-null strings, clo, rhu, tem and wns, with value equality over all four. Unlike
 * the other entity classes, it implements neither Parcelable nor Serializable.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherChartInfoBean(
    val clo: String,
    val rhu: String,
    val tem: String,
    val wns: String
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherChartInfoBean) return false

        if (clo != other.clo) return false
        if (rhu != other.rhu) return false
        if (tem != other.tem) return false
        if (wns != other.wns) return false

        return true
    }

    /**
     * Every field is non-null, so each hashCode is called directly with no null fallback; field
     * order matters because each step multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = clo.hashCode()
        result = 31 * result + rhu.hashCode()
        result = 31 * result + tem.hashCode()
        result = 31 * result + wns.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + clo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rhu +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tem +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wns + ")"
    }
}
