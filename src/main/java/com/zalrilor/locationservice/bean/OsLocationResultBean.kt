package com.zalrilor.locationservice.bean

/** Result of a location request: its state, the permission, the place when located, the reason when it failed. */
class OsLocationResultBean @JvmOverloads constructor(
    var locationStatus: LocationStatus = LocationStatus.LOCATION_RUNNING,
    var permissionStatus: PermissionStatus = PermissionStatus.PERMISSION_DENY,
    var locationCityInfo: OsLocationCityInfo? = null,
    var locationFailedReason: String? = null
)
