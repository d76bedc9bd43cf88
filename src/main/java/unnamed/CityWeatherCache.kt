/*
 * Stores the alert text for the area; a null alert also clears that area's string cache.
 */
package unnamed

/** The alerts and rain text cached for an area: update(areaCode, null) forgets them (city deleted). */
object CityWeatherCache {
    @JvmStatic
    fun update(areaCode: String?, alertJson: String?) {
        AlertCache.put(areaCode, alertJson)
        if (alertJson == null) StringCache.put(areaCode, null)
    }
}
