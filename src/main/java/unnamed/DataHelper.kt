/*
 * instance is created lazily on first access and then shared; the cache is a plain HashMap keyed
 * by Long.
 */
package unnamed

/** Texts computed once per run and shared by the pages: the calendar text (festival or date) of each day. */
class DataHelper {
    val calendarTextCache: MutableMap<Long, String> = HashMap()

    companion object {
        @JvmStatic
        val instance: DataHelper by lazy { DataHelper() }
    }
}
