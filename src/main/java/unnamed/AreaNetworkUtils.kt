/*
 * True only when RealTimeWeatherCache.getCached returns non-null for the code.
 */
package unnamed

/** Whether an area can be shown without network: its realtime weather is in the cache. */
object AreaNetworkUtils {
    @JvmStatic
    fun isAreaOnline(areaCode: String?): Boolean = RealTimeWeatherCache.getCached(areaCode) != null
}
