/*
 * Stores day and night float values with an optional target string, and can be parceled or
 * serialized. The Parcel constructor reads day, night, then target, mirroring writeToParcel.
 * equals compares the floats through compareTo, while target uses ordinary string equality that
 * treats two nulls as equal.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

data class Visiblility(
    val day: Float,
    val night: Float,
    val target: String?
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(day)
        parcel.writeFloat(night)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Visiblility) return false

        // Boxed-float semantics: NaN equals NaN, 0.0 differs from -0.0
        if (day.compareTo(other.day) != 0) return false
        if (night.compareTo(other.night) != 0) return false
        if (target != other.target) return false

        return true
    }

    /**
     * The float hashes come from their bit patterns and match the compareTo checks, and a null
     * target adds 0; day 0.0, night 0.0 and target null therefore hash to 0.
     */
    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + night.hashCode()
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + night +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target + ")"
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so the field order is defined in one
     * place on each side.
     */
    companion object CREATOR : Parcelable.Creator<Visiblility> {
        override fun createFromParcel(parcel: Parcel): Visiblility {
            return Visiblility(parcel)
        }

        override fun newArray(size: Int): Array<Visiblility?> {
            return arrayOfNulls(size)
        }
    }
}
