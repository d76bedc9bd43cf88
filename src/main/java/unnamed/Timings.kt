/*
 * Wraps one AmapLocator built from the context and relays its results to a replaceable
 * CityLocationListener. startLocation installs a fresh LocationCallback and starts the locator. A
 * found city goes to onLocationSuccess, and errors and tips both go to onLocationError.
 */
package unnamed

import android.content.Context
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * The location service's locator: one AMap location request at a time (AmapLocator), whose result it tells a
 * CityLocationListener; a request without an answer ends after [LOCATION_TIMEOUT] ms.
 */
class Timings(context: Context?) {
    /**
     * Null when there is no context; startLocation then reports an error with an empty message.
     */
    private val locator: AmapLocator? = context?.let { AmapLocator(it) }
    private var listener: CityLocationListener? = null

    fun setLocationListener(listener: CityLocationListener?) {
        this.listener = listener
    }

    fun startLocation() {
        val locator = locator
        if (locator == null) {
            listener?.onLocationError("")
            return
        }
        // Each callback reads the listener field only when its result arrives, so a listener set
        // after start still receives it.
        locator.setListener(object : LocationCallback {
            override fun onCityLocated(cityInfo: OsLocationCityInfo) {
                listener?.onLocationSuccess(cityInfo)
            }

            override fun onLocationError() {
                listener?.onLocationError(locator.locationMessage)
            }

            // Tips reach the listener as an error message.
            override fun showTips(tips: String) {
                listener?.onLocationError(tips)
            }
        })
        locator.startLocation()
    }

    companion object {
        const val LOCATION_TIMEOUT = 10000L
    }
}
