/*
 * Carries humidity readings (average, maximum, minimum and a target text) that can be passed as a
 * Serializable or as an Android Parcelable. The Parcel constructor reads the fields in the order
 * avg, max, min, target, and writeToParcel must write them in that same order, because a Parcel is
 * read back by position.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.FloatFormatter
import unnamed.StringDecoder

data class Humidity(val avg: Float, val max: Float, val min: Float, val target: String?) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString())

    /**
     * Formats only avg through FloatFormatter and appends a decoded suffix; max and min are not
     * used here.
     */
    val humidityValue get() = FloatFormatter.format(avg) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * If max and min were swapped here but not in the Parcel constructor, each value would arrive
     * in the other's field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avg +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + max +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + min +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target +
            ")"

    companion object CREATOR : Parcelable.Creator<Humidity> {
        override fun createFromParcel(parcel: Parcel): Humidity {
            return Humidity(parcel)
        }

        override fun newArray(size: Int): Array<Humidity?> {
            return arrayOfNulls(size)
        }
    }
}
