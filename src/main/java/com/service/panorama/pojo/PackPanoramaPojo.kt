/*
 * Wraps an optional list of PanoramaPojo so it can travel in a Parcel. writeToParcel writes a
 * presence flag, then the count and each item. CREATOR reads the values back in the same order, so
 * both sides must change together.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

data class PackPanoramaPojo(
    var content: ArrayList<PanoramaPojo>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val content = this.content
        // A null list writes only flag 0. An empty list writes 1 followed by size 0, so null and
        // empty stay distinct after reading.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            for (pojo in content) {
                pojo.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())  + content + ")"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackPanoramaPojo> {
            override fun createFromParcel(parcel: Parcel): PackPanoramaPojo {
                val hasContent = parcel.readInt() != 0
                val contentList = if (!hasContent) null else {
                    val size = parcel.readInt()
                    // The list is presized to the count that was read. For example, flag 1 with
                    // size 2 reads two PanoramaPojo records in sequence from the same parcel.
                    val list = ArrayList<PanoramaPojo>(size)
                    for (i in 0 until size) {
                        list.add(PanoramaPojo.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return PackPanoramaPojo(contentList)
            }

            override fun newArray(size: Int): Array<PackPanoramaPojo?> = arrayOfNulls(size)
        }
    }
}
