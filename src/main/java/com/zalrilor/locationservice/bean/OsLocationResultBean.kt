package com.zalrilor.locationservice.bean

/** Result of a location request. */
class OsLocationResultBean {
    var locationStatus: LocationStatus = LocationStatus.LOCATION_RUNNING
    var locationCityInfo: OsLocationCityInfo? = null
    var locationFailedReason: String? = null
}
