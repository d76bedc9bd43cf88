/*
 * Plain mutable holder for four defaulted fields; its toString replaces the generated data-class
 * one.
 */
package com.service.ranking.pojo

import unnamed.StringDecoder

/**
 * 许愿星详情
 */
data class QjWishStarDetailPojo(
        var typeIcon: String? = null,
        var content: String? = null,
        var createTime: Long = 0,
        var changeQuantity: Int = 0
) {

    override fun toString(): String {
        // Puts one StringDecoder.decode result before each field value in declaration order and
        // ends with ")", so a new field needs its own decode call and term here; a null typeIcon
        // or content appends "null".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + typeIcon +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + createTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + changeQuantity + ")"
    }

}
