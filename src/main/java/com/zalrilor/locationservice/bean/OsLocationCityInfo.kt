package com.zalrilor.locationservice.bean

import java.io.Serializable

/** A located place: coordinates and its administrative names. */
class OsLocationCityInfo : Serializable {
    var latitude: String? = null
    var longitude: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var address: String? = null
    var poiName: String? = null
    var aoiName: String? = null
    var areaCode: String? = null
    var parentAreaCode: String? = null
    var cityName: String? = null
    var detailAddress: String? = null
    var isPosition: Boolean = false
    var isReset: Boolean = false

    fun setIsPosition(position: Boolean) {
        isPosition = position
    }
}
