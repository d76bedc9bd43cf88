/*
 * Carries payment extras as a mutable value that can be passed between Android components through
 * Parcelable. equals and hashCode both cover all six properties, so beans with matching fields
 * compare equal and hash alike. writeToParcel and CREATOR.createFromParcel must agree on field
 * order and types: String, String, Int, String, String, Float. When not given, purchaseAmount
 * defaults to 1 and redPacket to 0f.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.StringDecoder

 data class QjPayExtraBean(
    var phoneNumber: String? = null,
    var couponNo: String? = null,
    var purchaseAmount: Int = 1,
    var giftName: String? = null,
    var bussType: String? = null,
    var redPacket: Float = 0f
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjPayExtraBean) return false

        if (phoneNumber != other.phoneNumber) return false
        if (couponNo != other.couponNo) return false
        if (purchaseAmount != other.purchaseAmount) return false
        if (giftName != other.giftName) return false
        if (bussType != other.bussType) return false
        // Boxed-float semantics: NaN equals NaN, 0.0f differs from -0.0f
        if (redPacket.compareTo(other.redPacket) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber?.hashCode() ?: 0
        result = 31 * result + (couponNo?.hashCode() ?: 0)
        result = 31 * result + purchaseAmount
        result = 31 * result + (giftName?.hashCode() ?: 0)
        result = 31 * result + (bussType?.hashCode() ?: 0)
        // Float.hashCode is based on the float's bit pattern, so it agrees with the compareTo
        // check in equals: NaN values hash alike, while 0.0f and -0.0f may hash differently.
        result = 31 * result + redPacket.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins decoded label segments with each field in declaration order and closes with ")"; a
        // null field is rendered as "null".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + phoneNumber +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponNo +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + purchaseAmount +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + giftName +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bussType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + redPacket + ")"
    }

    /**
     * This write order is the read order in createFromParcel; adding, removing or reordering a
     * field needs the same change there, or each read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(couponNo)
        parcel.writeInt(purchaseAmount)
        parcel.writeString(giftName)
        parcel.writeString(bussType)
        parcel.writeFloat(redPacket)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

    companion object {
        @JvmField
       val CREATOR = object : Parcelable.Creator<QjPayExtraBean> {
            override fun createFromParcel(parcel: Parcel): QjPayExtraBean {
                return QjPayExtraBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<QjPayExtraBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
