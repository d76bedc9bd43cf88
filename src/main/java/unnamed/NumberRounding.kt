/*
 * Cuts doubles to a fixed number of decimals through BigDecimal, and returns 0.0 when parsing or
 * rounding fails.
 */
package unnamed

import java.math.BigDecimal

class NumberRounding {

    companion object RoundingHelper {

        @JvmStatic
        fun parseRounded(number: String): Double {
            return try {
                // For example, "3.14159" gives 3.1415, and text that is not a number gives 0.0.
                round(number.toDouble(), 4)
            } catch (e: Exception) {
                0.0
            }
        }

        @JvmStatic
        fun roundToOneDecimal(number: Double): Double {
            return try {
                round(number, 1)
            } catch (e: Exception) {
                0.0
            }
        }

        @JvmStatic
        fun round(value: Double, newScale: Int): Double {
            // ROUND_DOWN drops digits toward zero: 2.789 at scale 1 gives 2.7, and -2.789 gives
            // -2.7.
            return BigDecimal.valueOf(value).setScale(
                newScale, BigDecimal.ROUND_DOWN
            ).toDouble()
        }
    }
}
