/*
 * Exposes a static isSameDay to Java, passing both millisecond times unchanged to
 * CityCodeProvider.
 */
package unnamed

object DateCompareUtil {
    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean = CityCodeProvider.isSameDay(first, second)
}
