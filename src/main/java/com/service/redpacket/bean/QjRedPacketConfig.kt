/*
 * Single-field config holder whose toString puts paidFree after one StringDecoder.decode result
 * and ends with ")".
 */
package com.service.redpacket.bean

import unnamed.StringDecoder

data class QjRedPacketConfig(
        // 激励免费领取次数
        var paidFree: Int = 0
) {

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidFree + ")"
    }


}
