/*
 * Plain mutable holder; the numbers start at 0, the holiday name at null and both lists empty.
 */
package com.comm.common_res.entity

/** Calendar info of a day for the splash page: the day, the next holiday and the almanac's do / avoid lists. */
class CalendarBean {
    var startTime: Long = 0L
    var nextHoliday: String? = null
    var nextHolidayDay: Int = 0
    var suitList: List<String> = emptyList()
    var avoid: List<String> = emptyList()
}
