/*
 * Reports whether location is on by asking the system LocationManager about the GPS and network
 * providers.
 */
package unnamed

import android.content.Context
import android.location.LocationManager

/**
 * 定位工具类
 */
class LocationUtils {
    companion object {
        /**
         * 判断是否开启定位功能
         */
        @JvmStatic
        fun isLocationEnabled(context: Context): Boolean {
            try {
                // If the service is missing, the cast throws. That is caught below, like any
                // failing provider query, and the method returns false.
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // Either provider being on is enough. Providers other than these two are not
                // checked.
                if (isGpsProviderEnabled || isNetworkProviderEnabled) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
