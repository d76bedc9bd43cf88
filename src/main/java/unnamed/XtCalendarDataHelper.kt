package unnamed

class XtCalendarDataHelper {
    val cache: HashMap<Long, String> = HashMap<Long, String>()

    companion object {
        private var instance: XtCalendarDataHelper? = null

        @Synchronized
        fun getInstance(): XtCalendarDataHelper {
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
