/*
 * Thin forwards to StringCache keyed by area code; null keys and values pass through unchecked.
 */
package unnamed

/** The minutely rain text of an area (kept in StringCache). */
object RainCacheHelper {
    @JvmStatic
    fun saveRainDesc(areaCode: String?, description: String?) = StringCache.put(areaCode, description)

    @JvmStatic
    fun getRainDesc(areaCode: String?): String? = StringCache.get(areaCode)
}
