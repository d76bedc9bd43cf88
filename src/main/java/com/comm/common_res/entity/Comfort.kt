/*
 * Describes a comfort level with a numeric index and a description, and is parcelable and
 * serializable so it can travel between Android components.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Comfort(
    val level: String?,
    val index: Int,
    val desc: String?
) : Serializable, Parcelable {
    /**
     * Reads string, int, string in the same order writeToParcel writes level, index and desc; a
     * null level or desc comes back as null from readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeInt(index)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comfort> {
        override fun createFromParcel(parcel: Parcel): Comfort {
            return Comfort(parcel)
        }

        override fun newArray(size: Int): Array<Comfort?> {
            return arrayOfNulls(size)
        }
    }
}
