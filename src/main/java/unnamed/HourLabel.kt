/*
 * Builds an hour-range label from a date string. The string is parsed and formatted to an hour,
 * its first two characters are kept, and they are joined with the next hour.
 */
package unnamed

/**
 * 获取小时字符串
 * @receiver String
 * @return String
 */
fun String.toHourLabel(): String {
    val helper = DateUtils3.helper
    val date = helper.parseDate(this)
    // A null formatted hour throws instead of producing a label.
    val currentTime = helper.formatHour(date)
        ?: throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    // The formatted text needs at least two characters, or substring throws.
    val hourStr = currentTime.substring(0, 2)
    return toNextHourLabel(hourStr)
}

/**
 * 由当前小时拼接到下一小时的时段文本
 */
fun toNextHourLabel(currentTime: String): String {
    var nextTimeIndex = currentTime.toHourLabelInt() + 1
    // Wraps past midnight, so "23" gives a next hour of 0.
    if (nextTimeIndex >= 24) {
        nextTimeIndex = 0
    }
    return if (currentTime.startsWith(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ) {
        if (nextTimeIndex == 10) {
            "$currentTime-${nextTimeIndex}${""}"
        } else {
            "$currentTime${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${nextTimeIndex}${""}"
        }
    } else {
        // Where the dash form is used, the next hour has no leading zero: "14" with next hour 15
        // gives "14-15".
        if (nextTimeIndex == 0) {
            "$currentTime${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        } else {
            "$currentTime-${nextTimeIndex}${""}"
        }
    }
}
