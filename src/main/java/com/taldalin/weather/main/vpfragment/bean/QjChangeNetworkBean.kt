/*
 * Holds two mutable boolean network flags, and its toString joins decoded label strings, each
 * flag's value and a closing parenthesis.
 */
package com.taldalin.weather.main.vpfragment.bean

import unnamed.StringDecoder

data class QjChangeNetworkBean(var flag: Boolean, var isInitNetStatus: Boolean) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isInitNetStatus + ")"
    }
}
