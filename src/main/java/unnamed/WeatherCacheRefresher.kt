/*
 * Only forwards to clearCache on WeatherRepository's shared instance.
 */
package unnamed

/** Once a day the cached splash weather is dropped so that it is requested again. */
object WeatherCacheRefresher {
    @JvmStatic
    fun refresh() {
        WeatherRepository.getInstance().clearCache()
    }
}
