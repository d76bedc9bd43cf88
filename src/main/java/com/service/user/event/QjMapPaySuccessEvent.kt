/*
 * Holds one nullable order number, and toString places it inside fixed text.
 */
package com.service.user.event

import unnamed.StringDecoder

data class QjMapPaySuccessEvent(
    var orderNo: String? = null
) {
    override fun toString() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderNo + ")"
}
