/*
 * Pairs an order number with a payment request code as a mutable value; equals and hashCode use
 * both fields, and a null orderNo contributes 0 to the hash.
 */
package com.service.user.bean

import unnamed.StringDecoder

 data class QjWxPayExtData(
    var orderNo: String? = null,
    var payRequestCode: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjWxPayExtData) return false

        if (orderNo != other.orderNo) return false
        if (payRequestCode != other.payRequestCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderNo?.hashCode() ?: 0
        result = 31 * result + payRequestCode
        return result
    }

    override fun toString(): String {
        // Joins decoded label segments with orderNo and payRequestCode, closing with ")".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderNo +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payRequestCode + ")"
    }
}
