/*
 * Reads through AlertCache.get, so null or empty codes give null.
 */
package unnamed

/** The alerts JSON saved last for an area (see AlertCache). */
object AlertInfoCache {
    @JvmStatic
    fun getAlertJson(areaCode: String?): String? = AlertCache.get(areaCode)
}
