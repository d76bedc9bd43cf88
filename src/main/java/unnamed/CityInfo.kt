/*
 * Holds a city's code, name and coordinates; get() returns the weather service's location or an
 * all-null placeholder that is not located.
 */
package unnamed

data class CityInfo(
    val areaCode : String?, var cityName : String?, var longitude : String?, var latitude : String?,
    val isLocationCity : Boolean
) {
    val isLocated: Boolean get() = isLocationCity

    companion object {
        /** The weather service's current city. */
        @JvmStatic
        fun get(): CityInfo = WeatherManager.getInstance().getLocation() ?: CityInfo(null, null, null, null, false)
    }
}
