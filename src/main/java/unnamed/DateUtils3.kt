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
    private val WEEK = arrayOf("\u5468\u65e5", "\u5468\u4e00", "\u5468\u4e8c", "\u5468\u4e09", "\u5468\u56db", "\u5468\u4e94", "\u5468\u516d")

    @JvmStatic
    val helper: DateUtils3
        get() = this

    @JvmStatic
    val formatter: DateUtils3
        get() = this

    @JvmStatic
    val dateHelper: DateUtils3
        get() = this

    private fun fmt(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun now(): Date = Date()

    @JvmStatic
    fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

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
    fun b(first: String?, second: String?): Boolean = first.isNullOrEmpty() || second.isNullOrEmpty()

    /** Whether [now] (HH:mm) lies between [sunrise] and [sunset] (HH:mm). */
    @JvmStatic
    fun c(sunrise: String, sunset: String, now: String): Boolean {
        val f = fmt("HH:mm")
        val rise = f.parse(sunrise) ?: return false
        val set = f.parse(sunset) ?: return false
        val at = f.parse(now) ?: return false
        return !at.before(rise) && !at.after(set)
    }
}
