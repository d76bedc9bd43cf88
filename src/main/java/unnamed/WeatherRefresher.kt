/*
 * Forwards to WeatherCacheRefresher.refresh and adds nothing of its own.
 */
package unnamed

/** Daily refresh of the splash weather. */
object WeatherRefresher {
    @JvmStatic
    fun refresh() = WeatherCacheRefresher.refresh()
}
