/*
 * Carries a wind direction, level and target as nullable strings, and can travel as a Serializable
 * or as an Android Parcelable. writeToParcel writes the three strings, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import unnamed.StringDecoder

data class Wind(
        var direction: String?,
        var level: String?,
        val target: String?
) : Serializable, Parcelable {

    /**
     * Reads direction, level and target in write order; changing either side alone would swap
     * field values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * A null level produces the text null ahead of the decoded suffix.
     */
    val windValue get() = level + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeString(level)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + direction +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target + ")"
    }

    companion object CREATOR : Parcelable.Creator<Wind> {
        override fun createFromParcel(parcel: Parcel): Wind {
            return Wind(parcel)
        }

        override fun newArray(size: Int): Array<Wind?> {
            return arrayOfNulls(size)
        }
    }


}
