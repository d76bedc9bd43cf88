/*
 * Holds optional yesterday and tomorrow comparison texts, both mutable and defaulting to null,
 * with a custom toString.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class Day3Compare(var yesterday: String? = null, var tomorrow: String? = null) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${yesterday}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${tomorrow})"
    }
}
