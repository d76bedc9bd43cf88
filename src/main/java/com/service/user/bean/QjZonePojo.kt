/*
 * Holds an id and a pair of bounds used to draw random integers; equals and hashCode cover all
 * three fields.
 */
package com.service.user.bean

import unnamed.StringDecoder

 data class QjZonePojo(
    var id: Int = 0,
    var surplusMax: Int = 100,
    var surplusMin: Int = 10
) {
    // Random value from surplusMin up to surplusMax, or just surplusMin if the max is below it
    fun random(): Int {
        // With the defaults min 10 and max 100, the result is any value from 10 to 100 inclusive.
        // With min 10 and max 5, the range becomes 10..10, so the result is always 10. Clamping
        // the upper bound keeps the range from being empty, which would make IntRange.random()
        // throw.
        return (surplusMin..(if (this.surplusMax >= this.surplusMin)  surplusMax else surplusMin)).random()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjZonePojo) return false

        if (id != other.id) return false
        if (surplusMax != other.surplusMax) return false
        if (surplusMin != other.surplusMin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + surplusMax
        result = 31 * result + surplusMin
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + surplusMax +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + surplusMin + ")"
    }
}
