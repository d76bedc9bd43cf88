/*
 * Carries air-pressure readings (average, minimum, maximum and a target text) that can be passed
 * as a Serializable or as a Parcelable. Unlike Humidity, the field order is avg, min, max, and the
 * Parcel constructor and writeToParcel keep that same order.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.FloatFormatter
import unnamed.StringDecoder

data class Pressure(val avg: Float, val min: Float, val max: Float, val target: String?) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString())

    // Non-positive readings are shown with a placeholder text
    val pressure: String get() = if (avg <= 0F) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
        // Reached only when avg is above zero: 1013.2 goes through FloatFormatter, while 0 or -1
        // take the placeholder branch above.
        FloatFormatter.format(avg)
    }

    /**
     * Has no zero check, unlike pressure: an avg of 0 is still formatted and gets the decoded
     * suffix.
     */
    fun getPressureValue() = FloatFormatter.format(avg) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Writes avg, min, max, target in the order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(min)
        parcel.writeFloat(max)
        parcel.writeString(target)
    }

    override fun describeContents() = 0

    override fun toString() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avg +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + min +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + max +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target +
            ")"

    companion object CREATOR : Parcelable.Creator<Pressure> {
        override fun createFromParcel(parcel: Parcel): Pressure {
            return Pressure(parcel)
        }

        override fun newArray(size: Int): Array<Pressure?> {
            return arrayOfNulls(size)
        }
    }
}
