package unnamed

/** The 45-day calendar's caches: the same store as [XtCalendarDataHelper]. */
typealias CalendarDataHelper = XtCalendarDataHelper
