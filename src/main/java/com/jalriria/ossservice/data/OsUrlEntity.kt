/*
 * Open, mutable holder whose nullable fields are @JvmField, so Java reads them as plain public
 * fields without getters; toString prints all three.
 */
package com.jalriria.ossservice.data

/**
 * One segment of a speech broadcast: its audio address, the segment type (which card it speaks of)
 * and the sentences it says.
 */
open class OsUrlEntity {
    @JvmField
    var url: String? = null

    @JvmField
    var type: String? = null

    @JvmField
    var list: List<String?>? = null

    override fun toString(): String = "OsUrlEntity(url=$url, type=$type, list=$list)"
}
