/*
 * Carries a 45-day trend: a list of day entries plus heat and cool tip texts. It also has mutable
 * cool, heat and difference values that are set after construction. Only the three constructor
 * properties take part in the generated equals, hashCode and copy. Parcelling writes the list and
 * tips first, then the eight body fields, and the parcel constructor reads them back in that same
 * order.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.DateUtils3
import unnamed.StringDecoder
import java.util.Date

data class D45RainTrend(
    val dayInfos: List<D45RainDayInfo>?,
    val heatTip: String?,
    val coolTip: String?
) : Parcelable {

    var coolDate: Long =0

    var coolDays: Int = 0

    var coolTemp: Int = 0

    var diffDay: Long=0

    var diffTemp: Int = 0

    /**
     * Each date getter treats its Long as epoch milliseconds through java.util.Date, so an unset 0
     * formats as the epoch.
     */
    val coolDateDesc: String
        get() {
            return DateUtils3.formatter.formatDate(Date(coolDate))
        }

    val diffDateDesc: String
        get() {
            return DateUtils3.formatter.formatDate(Date(diffDay))
        }

    val heatDateDesc: String
        get() {
            return DateUtils3.formatter.formatDate(Date(heatDate))
        }
    var headTemp: Int = 0

    var heatDate: Long = 0

    var heatDays: Int = 0

    /**
     * The list and tips go to the primary constructor, then the body fields are filled. Any change
     * to the order in writeToParcel needs the same change here.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(D45RainDayInfo.CREATOR),
        parcel.readString(),
        parcel.readString()
    ) {
        coolDate = parcel.readLong()
        coolDays = parcel.readInt()
        coolTemp = parcel.readInt()
        diffDay = parcel.readLong()
        diffTemp = parcel.readInt()
        headTemp = parcel.readInt()
        heatDate = parcel.readLong()
        heatDays = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dayInfos)
        parcel.writeString(heatTip)
        parcel.writeString(coolTip)
        parcel.writeLong(coolDate)
        parcel.writeInt(coolDays)
        parcel.writeInt(coolTemp)
        parcel.writeLong(diffDay)
        parcel.writeInt(diffTemp)
        parcel.writeInt(headTemp)
        parcel.writeLong(heatDate)
        parcel.writeInt(heatDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${dayInfos}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${heatTip}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${coolTip})"
    }

    companion object CREATOR : Parcelable.Creator<D45RainTrend> {
        override fun createFromParcel(parcel: Parcel): D45RainTrend {
            return D45RainTrend(parcel)
        }

        override fun newArray(size: Int): Array<D45RainTrend?> {
            return arrayOfNulls(size)
        }
    }
}
