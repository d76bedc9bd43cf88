/*
 * Holds one day's weather for an area: area code, temperature, sky condition, description, and the
 * date, sunrise and sunset as Long values that default to zero. Every field is mutable and
 * nullable, except the three Long values.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class DayCollectCity(
    var areaCode: String? = null,
    var temp: Temp? = null,
    var skycon: Skycon? = null,
    var desc: String? = null,
    var date: Long = 0,
    var sunrise: Long = 0,
    var sunset: Long = 0
) {
    /**
     * Joins each field in declaration order, each after a piece returned by StringDecoder.decode,
     * and ends with a closing parenthesis; null fields print as "null".
     */
    override fun toString() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temp +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + skycon +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sunrise +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sunset +
            ")"
}
