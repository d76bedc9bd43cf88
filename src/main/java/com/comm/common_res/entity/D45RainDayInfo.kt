/*
 * Describes one forecast day: a date in epoch milliseconds, an optional sky condition and an
 * optional temperature. It derives display text from these. DateUtils3.formatter formats the date,
 * FloatFormatter formats the temperatures, and getSkyStatusDesc merges the day and night
 * conditions. It is Parcelable, and the parcel constructor must read date, skycon and temp in the
 * same order that writeToParcel writes them.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import unnamed.DateUtils3
import unnamed.FloatFormatter
import unnamed.StringDecoder
import java.util.Date

data class D45RainDayInfo(
    val date: Long,//timestamp 时间戳
    val skycon: Skycon?,
    val temp: Temp?,
) : Parcelable {

    val avgTemp: Float
        get() {
            // A missing temp reads as 0f, not null, so callers cannot tell it apart from a real
            // zero average.
            return temp?.avg ?: 0f
        }

    val dateDesc: String
        get() {
            return DateUtils3.formatter.formatDate(Date(date))
        }

    /**
     * Returns empty when no Skycon is given. Otherwise it uses whichever of day or night is set.
     * When both are set and equal, the text is shown once. When they differ, the day text and
     * night text are joined with no separator.
     */
    fun getSkyStatusDesc(skyCon: Skycon? = skycon): String {
        if (skyCon == null) {
            return ""
        }
        return if (TextUtils.isEmpty(skyCon.day)) {
            skyCon.getWeatherDesc(skyCon.night)
        } else {
            if (TextUtils.isEmpty(skyCon.night)) {
                skyCon.getWeatherDesc(skyCon.day)
            } else {
                if (TextUtils.equals(
                        skyCon.day,
                        skyCon.night
                    )
                ) {
                    skyCon.getWeatherDesc(skyCon.day)
                } else {
                    skyCon.getWeatherDesc(skyCon.day) + "" + skyCon.getWeatherDesc(skyCon.night)
                }

            }

        }
    }

    val tempScope: String
        get() {
            // The result has the form min~max, with both values formatted by FloatFormatter. It is
            // empty when temp is null.
            if (temp == null) return ""
            val min = FloatFormatter.format(temp.min)
            val max = FloatFormatter.format(temp.max)
            return "$min~$max"
        }
    val temperatureDesc: String
        get() {
            return DateUtils3.formatter.formatDateTime(Date(date)) + " " + skycon?.getWeatherDesc() + " " + tempScope
        }


    val weatherDesc: String
        get() {
            return getSkyStatusDesc(skycon)
        }

    /**
     * The read order must match writeToParcel exactly, or the fields are filled with the wrong
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(Skycon::class.java.classLoader),
        parcel.readParcelable(Temp::class.java.classLoader),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeParcelable(skycon, flags)
        parcel.writeParcelable(temp, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${date}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${skycon}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${temp})"
    }

    companion object CREATOR : Parcelable.Creator<D45RainDayInfo> {
        override fun createFromParcel(parcel: Parcel): D45RainDayInfo {
            return D45RainDayInfo(parcel)
        }

        override fun newArray(size: Int): Array<D45RainDayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
