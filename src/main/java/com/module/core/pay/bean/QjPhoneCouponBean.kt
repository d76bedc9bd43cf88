/*
 * Coupon data class whose properties are all mutable and defaulted, so it can be built with no
 * arguments and filled in field by field.
 */
package com.module.core.pay.bean

import unnamed.StringDecoder

/**
 * 优惠券
 */
data class QjPhoneCouponBean(
    var couponDesc: String? = null,
    var couponId: Int = 0,
    var couponName: String? = null,
    var id: Int = 0,
    var price: Float = 0f,
    var receive: Int = 0,
    var usePrice: Float = 0f,
    var couponNo: String? = null,
    var couponNum: Int = 0,
){

    /**
     * Builds the text by alternating decoded separator strings with each property value in
     * declaration order, then closes with a parenthesis.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$couponDesc${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$couponId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$couponName" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$id${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$price${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$receive${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$usePrice" +
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$couponNo${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$couponNum)"
    }
}
