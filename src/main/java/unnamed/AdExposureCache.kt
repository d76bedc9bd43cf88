/*
 * Joins the position and id with an underscore: ("home", "7") gives "home_7", and a null part
 * becomes the text "null".
 */
package unnamed

/** Keys of what the app keeps per ad of an ad position (the server time of an ad, OsConfigManager). */
object AdExposureCache {
    @JvmStatic
    fun buildKey(adPosition: String?, adId: String?): String = "${adPosition}_${adId}"
}
