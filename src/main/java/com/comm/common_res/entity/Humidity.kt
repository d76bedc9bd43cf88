package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.FloatFormatter
import unnamed.StringDecoder

data class Humidity(private val avg: Float, private val max: Float, private val min: Float, private val target: String?) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString())

    fun getAvg() = avg

    fun getHumidityValue() = FloatFormatter.format(avg) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun getMax() = max

    fun getMin() = min

    fun getTarget() = target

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
