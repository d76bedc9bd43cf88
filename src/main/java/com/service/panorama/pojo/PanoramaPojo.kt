/*
 * Holds one panorama's heading, name and PID. It can convert itself to a QjBaiduPoiPojo and
 * parcels its three fields.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

/**
 * 全景相关模型
 */
data class PanoramaPojo(
    //全景角度
    var Dir: Double = 0.0,
    //全景名称
    var Info: String? = null,
    //全景PID
    var PID: String? = null
) : Parcelable {

    /**
     * Copies Dir to heading, Info to scenicName and PID to pid. It builds img by placing PID
     * between two decoded strings and marks the result as album data.
     */
    fun panoramaPojoToBaiduPoiPojo(): QjBaiduPoiPojo {
        val baiduPoiPojo = QjBaiduPoiPojo()
        baiduPoiPojo.heading = Dir
        baiduPoiPojo.scenicName = Info
        baiduPoiPojo.pid = PID
        baiduPoiPojo.img =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) +PID +StringDecoder.decode(byteArrayOf(), byteArrayOf())
        baiduPoiPojo.albumData = true
        return baiduPoiPojo
    }

    /**
     * Writes Dir, Info and PID in this order. createFromParcel passes them to the constructor
     * positionally in the same order, so reordering either side breaks unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(Dir)
        parcel.writeString(Info)
        parcel.writeString(PID)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())  + Dir +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Info +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + PID +
                ")"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PanoramaPojo> {
            override fun createFromParcel(parcel: Parcel): PanoramaPojo =
                PanoramaPojo(parcel.readDouble(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<PanoramaPojo?> = arrayOfNulls(size)
        }
    }
}
