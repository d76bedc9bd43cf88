/*
 * Declares one callback that receives a CalendarBean, which may be null.
 */
package unnamed

import com.comm.common_res.entity.CalendarBean

interface CalendarCallback {

    fun onCalendarInfo(info: CalendarBean?)
}
