/*
 * Date helpers for the weather pages, with no state of their own. Formatting builds a new
 * SimpleDateFormat per call through fmt. Parsing goes through parseDate(String), which tries epoch
 * millis and then PATTERNS in order. Day-time checks reduce time texts to minutes of the day
 * through minuteOfDay. Day comparisons go either through yyyy-MM-dd texts or through
 * CityCodeProvider.isSameDay.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers: day comparisons, today / yesterday / tomorrow, and the date texts of the weather pages.
 * Reachable as DateUtils3.x(...), DateUtils3.helper.x(...), DateUtils3.formatter.x(...), DateUtils3.dateHelper.x(...).
 */
object DateUtils3 {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) takes entry 0 and Saturday (7)
     * takes entry 6.
     */
    private val WEEK = arrayOf("\u5468\u65e5", "\u5468\u4e00", "\u5468\u4e8c", "\u5468\u4e09", "\u5468\u56db", "\u5468\u4e94", "\u5468\u516d")

    /**
     * Returns the object itself. Together with formatter, dateHelper and instance, it lets code
     * written against an instance reach the same static functions.
     */
    @JvmStatic
    val helper: DateUtils3
        get() = this

    @JvmStatic
    val formatter: DateUtils3
        get() = this

    @JvmStatic
    val dateHelper: DateUtils3
        get() = this

    /**
     * A new formatter per call, because SimpleDateFormat keeps parse state and is not thread-safe.
     * The default locale and time zone apply.
     */
    private fun fmt(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun now(): Date = Date()

    @JvmStatic
    fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /**
     * Shifts the current moment by whole days and keeps the time of day. Calendar.add carries
     * across month and year ends, so -1 on 1 January gives 31 December.
     */
    private fun dayOffset(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    @JvmStatic
    fun getToday(): Date = dayOffset(0)

    @JvmStatic
    fun today(): Date = getToday()

    @JvmStatic
    fun getYesterday(): Date = dayOffset(-1)

    @JvmStatic
    fun getTomorrow(): Date = dayOffset(1)

    @JvmStatic
    fun getDayAfterTomorrow(): Date = dayOffset(2)

    @JvmStatic
    fun getDayBeforeYesterday(): Date = dayOffset(-2)

    /**
     * A missing date on either side counts as not the same day.
     */
    @JvmStatic
    fun isSameDay(first: Date?, second: Date?): Boolean {
        if (first == null || second == null) return false
        return CityCodeProvider.isSameDay(first.time, second.time)
    }

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean = CityCodeProvider.isSameDay(first, second)

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    fun currentDate(): String = fmt("yyyy-MM-dd").format(Date())

    @JvmStatic
    fun getCurrentDate(): String = currentDate()

    @JvmStatic
    fun formatWeek(date: Date): String = WEEK[toCalendar(date)[Calendar.DAY_OF_WEEK] - 1]

    /** M月d日 */
    @JvmStatic
    fun formatNormal(date: Date): String = fmt("M\u6708d\u65e5").format(date)

    /** MM/dd */
    @JvmStatic
    fun formatMonth(date: Date): String = fmt("MM/dd").format(date)

    /** HH:mm */
    @JvmStatic
    fun formatTime(date: Date): String = fmt("HH:mm").format(date)

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = fmt(pattern).format(date)

    @JvmStatic
    fun formatDate(time: Long, pattern: String): String = fmt(pattern).format(Date(time))

    @JvmStatic
    fun format(date: Date, pattern: String): String = fmt(pattern).format(date)

    /**
     * Null or empty text and any parse failure all give null. DateFormat.parse reads from the
     * start and may stop early, so text after a match is ignored.
     */
    @JvmStatic
    fun parse(text: String?, pattern: String): Date? = try {
        if (text.isNullOrEmpty()) null else fmt(pattern).parse(text)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? = parse(text, pattern)

    /** Whether either time text is missing. */
    @JvmStatic
    fun isEitherTimeMissing(first: String?, second: String?): Boolean = first.isNullOrEmpty() || second.isNullOrEmpty()

    /** Whether [now] (HH:mm) lies between [sunrise] and [sunset] (HH:mm). */
    @JvmStatic
    fun isTimeBetween(sunrise: String, sunset: String, now: String): Boolean {
        val f = fmt("HH:mm")
        val rise = f.parse(sunrise) ?: return false
        val set = f.parse(sunset) ?: return false
        val at = f.parse(now) ?: return false
        // Both bounds are inclusive: with 06:00 and 18:00, 18:00 counts as inside. A sunset
        // earlier than sunrise leaves no time inside.
        return !at.before(rise) && !at.after(set)
    }
    @JvmStatic
    val instance: DateUtils3
        get() = this

    /** yyyy-MM-dd, for day texts that are compared or parsed back. */
    @JvmStatic
    val dateFormat: SimpleDateFormat
        get() = fmt("yyyy-MM-dd")

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    val today: String
        /**
         * Renamed on the JVM because the default getter name getToday would clash with the
         * function getToday(): Date.
         */
        @JvmName("todayText") get() = getDate(Date())

    @JvmStatic
    fun yesterday(): Date = getYesterday()

    @JvmStatic
    fun tomorrow(): Date = getTomorrow()

    @JvmStatic
    fun dayAfterTomorrow(): Date = getDayAfterTomorrow()

    /** The server clock; the app keeps no offset, so the device time. */
    @JvmStatic
    fun serverDate(): Date = Date()

    @JvmStatic
    fun getTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getTimestamp(): Long = System.currentTimeMillis()

    /** Now as yyyy-MM-dd HH:mm:ss. */
    @JvmStatic
    fun currentTime(): String = fmt("yyyy-MM-dd HH:mm:ss").format(Date())

    @JvmStatic
    fun getCurrentTime(): String = currentTime()

    @JvmStatic
    fun getCurrentDay(): String = currentDate()

    @JvmStatic
    fun getYYYYMMDD(): String = currentDate()

    /** Now as yyyy-MM-dd HH, a prefix of [formatDate] (String) texts of the same hour. */
    @JvmStatic
    fun getCurrentHour(): String = fmt("yyyy-MM-dd HH").format(Date())

    /** yyyy-MM-dd */
    @JvmStatic
    fun getDate(date: Date): String = fmt("yyyy-MM-dd").format(date)

    /** yyyy-MM-dd HH:mm */
    @JvmStatic
    fun getDateTime(date: Date): String = fmt("yyyy-MM-dd HH:mm").format(date)

    /** Day label MM/dd. */
    @JvmStatic
    fun formatDate(date: Date?): String = if (date == null) "" else fmt("MM/dd").format(date)

    /** yyyy-MM-dd HH:mm */
    @JvmStatic
    fun formatDate(time: Long): String = getDateTime(Date(time))

    /** A date text (millis or a date pattern) as yyyy-MM-dd HH:mm. */
    @JvmStatic
    fun formatDate(text: String?): String = parseDate(text)?.let { getDateTime(it) } ?: ""

    /** yyyy-MM-dd HH:mm */
    @JvmStatic
    fun formatDateTime(date: Date?): String = if (date == null) "" else getDateTime(date)

    /** HH:mm */
    @JvmStatic
    fun format(date: Date?): String = if (date == null) "" else formatTime(date)

    /**
     * Joins the month-day text and the weekday label with a single space.
     */
    @JvmStatic
    fun formatDayLabel(date: Date): String = formatNormal(date) + " " + formatWeek(date)

    @JvmStatic
    fun getWeekDayName(date: Date?): String = if (date == null) "" else formatWeek(date)

    /** A publish time text shown as MM-dd HH:mm; unknown texts stay as they are. */
    @JvmStatic
    fun formatPublishDate(text: String?): String {
        // An unreadable text is returned as given, and null becomes an empty text.
        val date = parseDate(text) ?: return text ?: ""
        return fmt("MM-dd HH:mm").format(date)
    }

    /** HH:mm */
    @JvmStatic
    fun formatHour(date: Date?): String? = date?.let { formatTime(it) }

    /** HH:mm */
    @JvmStatic
    fun formatClock(date: Date?): String = if (date == null) "" else formatTime(date)

    /** HH:mm */
    @JvmStatic
    fun toTimeOfDay(date: Date?): String = if (date == null) "" else formatTime(date)

    /** A date text as HH:mm. */
    @JvmStatic
    fun formatHourTime(text: String?): String = parseDate(text)?.let { formatTime(it) } ?: ""

    /** A date text as HH:mm. */
    @JvmStatic
    fun formatTemperDateTime(text: String?): String = formatHourTime(text)

    @JvmStatic
    fun isSameHour(first: Date?, second: Date?): Boolean {
        // The same day is checked first, so the same hour on different days does not match.
        if (first == null || second == null || !isSameDay(first, second)) return false
        return toCalendar(first)[Calendar.HOUR_OF_DAY] == toCalendar(second)[Calendar.HOUR_OF_DAY]
    }

    /**
     * A text that parseDate cannot read becomes null and therefore gives false.
     */
    @JvmStatic
    fun isSameDay(first: Date?, second: String?): Boolean = isSameDay(first, parseDate(second))

    /** Whether [date] lies on a day before [other]. */
    @JvmStatic
    fun isBeforeDay(date: Date?, other: Date?): Boolean {
        if (date == null || other == null) return false
        // Fixed-width yyyy-MM-dd texts sort as strings in date order ("2024-03-09" <
        // "2024-03-10"). Comparing the texts therefore compares days and ignores the time.
        return getDate(date) < getDate(other)
    }

    @JvmStatic
    fun isBeforeDay(date: Date?, other: String?): Boolean = isBeforeDay(date, parseDate(other))

    /** Compares two yyyy-MM-dd texts: negative when [first] is the earlier day. */
    @JvmStatic
    fun compare(first: String?, second: String?): Int {
        val a = parseDate(first)
        val b = parseDate(second)
        // A missing or unreadable text makes the two compare as equal.
        if (a == null || b == null) return 0
        return getDate(a).compareTo(getDate(b))
    }

    /** Parses millis or a date text (yyyy-MM-dd'T'HH:mm:ss, yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm, yyyy-MM-dd, HH:mm). */
    @JvmStatic
    fun parseDate(text: String?): Date? {
        if (text.isNullOrEmpty()) return null
        // All-digit text is read as epoch millis before any pattern is tried, so "20240310"
        // becomes about 5.6 hours after the epoch, not a day in 2024.
        text.trim().toLongOrNull()?.let { return Date(it) }
        // Patterns run longest first because parsing accepts a prefix. If yyyy-MM-dd ran first, it
        // would read "2024-03-10 08:30" and drop the time.
        for (pattern in PATTERNS) {
            parse(text.trim(), pattern)?.let { return it }
        }
        return null
    }

    @JvmStatic
    fun parseDate(time: Long?): Date? = time?.let { Date(it) }

    /** Like [parseDate]; a text that can't be read gives the current time. */
    @JvmStatic
    fun parse(text: String?): Date = parseDate(text) ?: Date()

    /**
     * A text holding only HH:mm parses to that time on 1 January 1970, since unset fields default
     * to the epoch day.
     */
    private val PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "HH:mm")

    /**
     * Hours may have one or two digits; minutes need exactly two.
     */
    private val CLOCK = Regex("(\\d{1,2}):(\\d{2})")

    /** Minute of the day of the last HH:mm in a time text, -1 if it has none. */
    private fun minuteOfDay(text: String?): Int {
        if (text.isNullOrEmpty()) return -1
        // The last match wins. "2024-03-10 06:45:30" yields 06:45, because the seconds have no
        // colon after them, and 6 × 60 + 45 = 405.
        val m = CLOCK.findAll(text).lastOrNull() ?: return -1
        return m.groupValues[1].toInt() * 60 + m.groupValues[2].toInt()
    }

    /** Whether [current] lies between [sunrise] and [sunset] (time texts ending in HH:mm). */
    @JvmStatic
    fun isDayTime(sunrise: String?, sunset: String?, current: String?): Boolean {
        val rise = minuteOfDay(sunrise)
        val set = minuteOfDay(sunset)
        val at = minuteOfDay(current)
        // Any side without a clock time gives false. Otherwise the range is inclusive at both
        // ends.
        if (rise < 0 || set < 0 || at < 0) return false
        return at in rise..set
    }

    /** Whether now lies between [sunrise] and [sunset]. */
    @JvmStatic
    fun isWithinSunHours(sunrise: String?, sunset: String?): Boolean = isDayTime(sunrise, sunset, formatTime(Date()))

    /** Between sunrise and sunset at [datetime]; callers take the negation as night. */
    @JvmStatic
    fun isNightOnDate(sunrise: String?, sunset: String?, datetime: String?): Boolean = isDayTime(sunrise, sunset, datetime)

    /** Between sunrise and sunset now; callers take the negation as night. */
    @JvmStatic
    fun isNightHHmm(sunrise: String?, sunset: String?): Boolean = isWithinSunHours(sunrise, sunset)

    /** Between sunrise and sunset now; callers take the negation as night. */
    @JvmStatic
    fun isNightBetween(sunrise: String?, sunset: String?): Boolean = isWithinSunHours(sunrise, sunset)

    /**
     * Two texts without a clock time both give -1 and so count as the same.
     */
    @JvmStatic
    fun isSameSunrise(first: String?, second: String?): Boolean = minuteOfDay(first) == minuteOfDay(second)

    @JvmStatic
    fun isSameSunset(first: String?, second: String?): Boolean = minuteOfDay(first) == minuteOfDay(second)
}
