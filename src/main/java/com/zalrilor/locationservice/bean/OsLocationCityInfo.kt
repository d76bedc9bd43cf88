/*
 * Holds a located place as nullable text fields, all null and both flags false until set. The
 * no-argument constructor leaves everything empty. The ten-argument one fills only the
 * coordinates, the country and the place names, and leaves the area codes, cityName, detailAddress
 * and both flags to callers. It is Serializable, so Java serialization writes every field.
 */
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
    var country: String? = null

    constructor()

    /** a place as the AMap locator reports it */
    constructor(longitude: String?, latitude: String?, country: String?, province: String?, city: String?,
                district: String?, street: String?, poiName: String?, aoiName: String?, address: String?) {
        // Note the parameter order: longitude comes before latitude.
        this.longitude = longitude
        this.latitude = latitude
        this.country = country
        this.province = province
        this.city = city
        this.district = district
        this.street = street
        this.poiName = poiName
        this.aoiName = aoiName
        this.address = address
    }

    /**
     * Has the same effect as assigning isPosition. Kotlin names that property's Java setter
     * setPosition, so this adds the setIsPosition name as well.
     */
    fun setIsPosition(position: Boolean) {
        isPosition = position
    }
}
