/*
 * Holds sky-condition codes for the whole day, daytime and night, and maps them through
 * WeatherResources to background resources and description text. Each background getter picks one
 * of the three codes and passes it along with a Context and a night flag. Only getNightSkycon
 * defaults that flag to true. The class travels as a Serializable or a Parcelable, with all, day
 * and night written and read in the same order.
 */
package com.comm.common_res.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder
import unnamed.WeatherResources

data class Skycon(val all: String?, val day: String?, val night: String?) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The flag is passed through unchanged, so isNight = false looks up the night code as a
     * daytime background.
     */
    fun getNightSkycon(ctx: Context, isNight: Boolean = true) = WeatherResources.getWeatherBackground(ctx, night, isNight)

    fun getSkycon(ctx: Context, isNight: Boolean = false) = WeatherResources.getWeatherBackground(ctx, day, isNight)

    fun getSkyconAll(ctx: Context, isNight: Boolean = false) = WeatherResources.getWeatherBackground(ctx, all, isNight)

    /**
     * Always uses the day code; the overload below takes any code, such as night, for the same
     * text lookup.
     */
    fun getWeatherDesc(): String = WeatherResources.getWeatherText(day)

    fun getWeatherDesc(status: String?): String = WeatherResources.getWeatherText(status)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(all)
        parcel.writeString(day)
        parcel.writeString(night)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists all, day and night in that order, and a null code prints as "null".
     */
    override fun toString() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + all +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + night +
            ")"

    companion object CREATOR : Parcelable.Creator<Skycon> {
        override fun createFromParcel(parcel: Parcel): Skycon {
            return Skycon(parcel)
        }

        override fun newArray(size: Int): Array<Skycon?> {
            return arrayOfNulls(size)
        }
    }
}
