/*
 * Coupon record whose fields are all nullable with null defaults, made Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order through the primary constructor, so the two lists must stay aligned.
 * Because it is a data class, it also gets equals, hashCode, copy and toString over all eleven
 * properties.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 优惠券实体类
 */
data class QjCouponBean(var id: String? = null,
                        var couponName: String? = null,
                        var couponDesc: String? = null,
                        var couponType: String? = null,
                        var price: String? = null,
                        var usePrice: String? = null,
                        var maxPrice: String? = null,
                        var type: String? = null,
                        var endTime: Long? = null,
                        var couponNum: String? = null,
                        var couponNo: String? = null) : Parcelable {

    /**
     * Null strings are allowed, because writeString records null and readString returns null
     * again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(couponName)
        parcel.writeString(couponDesc)
        parcel.writeString(couponType)
        parcel.writeString(price)
        parcel.writeString(usePrice)
        parcel.writeString(maxPrice)
        parcel.writeString(type)
        // endTime is preceded by a presence flag: 0 for null, 1 for a value
        val endTime = this.endTime
        // Testing the local val rather than the var property lets Kotlin smart-cast it to Long for
        // writeLong.
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            // For an endTime of 5000 the parcel gets int 1 and then long 5000. For null it gets
            // only int 0.
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        parcel.writeString(couponNum)
        parcel.writeString(couponNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QjCouponBean> {
        override fun createFromParcel(parcel: Parcel): QjCouponBean {
            // The endTime argument reads the flag first and reads a long only when the flag is
            // nonzero, so it consumes exactly what writeToParcel wrote.
            return QjCouponBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<QjCouponBean?> {
            return arrayOfNulls(size)
        }
    }
}
