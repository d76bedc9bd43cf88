/*
 * Holds one day's date, optional temperature and optional precipitation, with a toString that
 * interleaves decoded labels and the field values.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class D15WeatherBean(
    val date: Long,
    val temp: Temp?,
    val precipitation: Double?
) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${date}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${temp}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${precipitation})"
    }
}
