/*
 * A lazily created, process-wide holder for a Long-keyed string cache and a list of calendar
 * entries. Both accessors return the same mutable collections, so every caller shares and changes
 * them directly.
 */
package unnamed

class XtCalendarDataHelper {
    val cache: HashMap<Long, String> = HashMap<Long, String>()
    private val calendars: ArrayList<Any> = ArrayList()

    fun dateDescCache(): HashMap<Long, String> = cache

    fun calendarList(): ArrayList<Any> = calendars

    companion object {
        private var instance: XtCalendarDataHelper? = null

        @JvmStatic
        fun instance(): XtCalendarDataHelper = getInstance()

        @Synchronized
        fun getInstance(): XtCalendarDataHelper {
            // The !! cannot fail, because getOrCreateInstance assigns the instance before
            // returning it.
            return getOrCreateInstance()!!
        }

        fun getOrCreateInstance(): XtCalendarDataHelper? {
            if (instance == null) {
                instance = XtCalendarDataHelper()
            }
            return instance
        }
    }
}
