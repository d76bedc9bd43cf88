package unnamed

/**
 * Alert helpers of the voice page.
 */
object AlertHelper {
    /** The alerts (JSON) last saved for the city, to tell whether its alerts have changed. */
    @JvmStatic
    fun alertCode(areaCode: String?): String? = AlertWarningCache.read(areaCode)
}
