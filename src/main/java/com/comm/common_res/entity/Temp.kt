/*
 * Holds an average, maximum and minimum float and lets them travel in an Android Parcel or through
 * Java serialization. The Parcel constructor, reached through CREATOR, reads the three floats in
 * the same order that writeToParcel writes them, so the two must change together.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

data class Temp(
    var avg: Float,
    var max: Float,
    var min: Float
) : Serializable, Parcelable {
    /**
     * Reads avg, max, then min; reordering or adding a field here without the same change in
     * writeToParcel shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Temp) return false

        // Boxed-float semantics: NaN equals NaN, 0.0 differs from -0.0
        if (avg.compareTo(other.avg) != 0) return false
        if (max.compareTo(other.max) != 0) return false
        if (min.compareTo(other.min) != 0) return false

        return true
    }

    /**
     * Float.hashCode follows the float's bit pattern, so it agrees with the compareTo checks in
     * equals: 0.0 and -0.0 hash differently, while NaN values share one hash.
     */
    override fun hashCode(): Int {
        var result = avg.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avg +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + max +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + min + ")"
    }

    /**
     * Android looks up the object by the name CREATOR when unparceling; newArray returns an array
     * of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Temp> {
        override fun createFromParcel(parcel: Parcel): Temp {
            return Temp(parcel)
        }

        override fun newArray(size: Int): Array<Temp?> {
            return arrayOfNulls(size)
        }
    }
}
