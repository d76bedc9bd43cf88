/*
 * Holds one reminder entry's keyword, keyword link, background link and description, all nullable
 * and null by default; toString joins decoded labels with each field value and a closing
 * parenthesis.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherReminderBean
    (
    var keyWord: String? = null,
    var keyWordUrl: String? = null,
    var backgroundUrl: String? = null,
    var desc: String? = null
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWord +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWordUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + backgroundUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc + ")"
    }
}
