/*
 * Negates a shared sun-hours check; a null sunrise or sunset time throws NullPointerException.
 */
package unnamed

class SunUtils {
    companion object{
        /**
         * 是否是晚上
         */
        @JvmStatic
        fun isOutsideSunHours (sunRiseTime: String?, sunSetTime: String?): Boolean{
            return !DateUtils3.helper.isWithinSunHours(sunRiseTime!!, sunSetTime!!)
        }
    }
}
