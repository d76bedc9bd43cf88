/*
 * Holds one administrative area from the area API, as mapped by Gson, plus a local
 * isHasAttentioned flag. clone gives a field-by-field copy, and toString joins the code, name,
 * child list, parent code and type.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

class QjAreaInfoResponseEntity : Cloneable {
    /**
     * 所在区域名称
     */
    var areaName: String? = null

    /**
     * 所在区域ID
     */
    var areaCode: String? = null

    /**
     * 是否最后一级区域
     */
    @SerializedName("isLastArea")
    var isLastArea = false

    /**
     * 上级区域ID
     */
    @SerializedName("areaCodeParent")
    var parentAreaCode: String? = null

    /**
     * 子级城市列表
     */
    var childCities: String? = null

    /**
     * 城市类型
     */
    @SerializedName("cityType")
    var cityType = 0

    /**
     * 是否已关注
     */
    var isHasAttentioned = false
    /**
     * The copy is shallow. All fields are Strings or primitives, so changing a field of the copy
     * leaves the original alone.
     */
    public override fun clone(): Any {
        var weatherPo: QjAreaInfoResponseEntity? = null
        try {
            weatherPo = super.clone() as QjAreaInfoResponseEntity
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        // Because the class implements Cloneable, super.clone succeeds and the result is not null.
        return weatherPo!!
    }

    /**
     * Null fields print as "null". isLastArea and isHasAttentioned are not included.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + childCities +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + parentAreaCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cityType +
                '}'
    }
}
