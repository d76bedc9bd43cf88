/*
 * Reports whether a location was found, along with the city info, which may be null.
 */
package unnamed

import com.zalrilor.locationservice.bean.OsLocationCityInfo

/** Result of the location check on the splash page. */
interface LocationResultListener {
    fun onResult(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo?)
}
