/*
 * Holds a red-packet state snapshot: balance, remaining count, next receive time, payout settings,
 * a stored timestamp and the per-slot PacketEntity list. hasPaid reads paidFlag, hasNextToReceive
 * combines it with surplusCount, and enableReceive adds a time check against the stored timestamp,
 * not the device clock.
 */
package com.service.redpacket.bean

import unnamed.StringDecoder

/**
 * configId has no default, so every construction must pass it; the cent fields are Int while
 * currentMoney is a Float.
 */
data class RedPacketPojo(
        var currentMoney: Float = 0f,

        var surplusCount: Int = 0,

        var nextReceiveTime: Long = 0,

        var dailyMoney: Int = 0,
        /**
         * 次日可领取零钱-分制
         */
        var nextMoney: Int = 0,

        var receiveInfo: List<PacketEntity>? = null,

        var configId: Int,
        /**是否激励领取 0否1是*/
        var paidFlag: Int = 0,
        /**背景图url*/
        var backgroundImage: String? = null,
        var paidFree: Int = 0,
        var paidMulti: Int = 0,
        /**提现最小金额-分制*/
        var exchangeMin: Int = 0,
        /**付费钱包提现最小金额-分制*/
        var paidExchangeMin: Int = 0,
        /**金币兑换钱币比例*/
        var exchangeRatio: Double = 0.1,
        var timestamp: Long = 0
) {

    /**是否已付费*/
    fun hasPaid() = paidFlag == 1

    /**是否有下个时刻需要领取的红包*/
    fun hasNextToReceive(): Boolean {
        // Since && binds tighter than ||, paid users need at least one remaining and unpaid users
        // more than two, so surplusCount 2 gives true when paidFlag is 1 but false when it is 0.
        if (hasPaid() && surplusCount > 0 || !hasPaid() && surplusCount > 2) return true
        return false
    }

    /**是否可以下次领取*/
    fun enableReceive() = hasNextToReceive() && nextReceiveTime <= timestamp


    /**
     * Puts one StringDecoder.decode result before each of the fifteen fields and ends with ")"; a
     * null receiveInfo or backgroundImage appends "null".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentMoney +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + surplusCount +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nextReceiveTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dailyMoney +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nextMoney +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + receiveInfo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + configId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidFlag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + backgroundImage +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidFree +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidMulti +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + exchangeMin +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidExchangeMin +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + exchangeRatio +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timestamp + ")"
    }


}
