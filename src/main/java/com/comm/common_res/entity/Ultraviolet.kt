/*
 * Carries a level, an integer index, a description and a target, and passes them between Android
 * components as a Parcel or through Java serialization. writeToParcel and the Parcel constructor
 * both use the order level, index, desc, target. Any of the three strings may be null, and
 * readString can hand back null for them.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

data class Ultraviolet(
    var level: String?,
    val index: Int,
    var desc: String?,
    val target: String?
) : Serializable, Parcelable {
    /**
     * The read order must mirror writeToParcel exactly, because a Parcel has no field names and
     * only position identifies each value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeInt(index)
        parcel.writeString(desc)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ultraviolet) return false

        if (level != other.level) return false
        if (index != other.index) return false
        if (desc != other.desc) return false
        if (target != other.target) return false

        return true
    }

    /**
     * A null string contributes 0; for example, level, desc and target all null with index 3 gives
     * ((0*31+3)*31+0)*31+0 = 2883.
     */
    override fun hashCode(): Int {
        var result = level?.hashCode() ?: 0
        result = 31 * result + index
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends each field value after a label from StringDecoder, so a null field prints as the
     * text null, and the result ends with a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target + ")"
    }

    companion object CREATOR : Parcelable.Creator<Ultraviolet> {
        override fun createFromParcel(parcel: Parcel): Ultraviolet {
            return Ultraviolet(parcel)
        }

        override fun newArray(size: Int): Array<Ultraviolet?> {
            return arrayOfNulls(size)
        }
    }
}
