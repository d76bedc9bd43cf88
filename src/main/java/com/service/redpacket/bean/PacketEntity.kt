/*
 * Holds one packet slot: an amount in cents, a receive flag and a multiplier; hasReceived reads
 * the flag.
 */
package com.service.redpacket.bean

import unnamed.StringDecoder

data class PacketEntity(
        /**零钱数额-分制*/
        var money: Int = 0,
        /**0-未领取, 1-已领取*/
        var receive: Int = 0,
        /**翻倍*/
        var multi: Int = 0
) {

    /**
     * Only the value 1 counts as received; 0 and any other value read as not received.
     */
    fun hasReceived() = receive == 1

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + money +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + receive +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + multi + ")"
    }

}
