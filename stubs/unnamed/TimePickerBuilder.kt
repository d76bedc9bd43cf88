// Stand-in for the Android-PickerView library's TimePickerBuilder (the library is not served; the app calls its
// builder setters by one-letter names, read here by their argument types and the values the app gives): it fills the
// picker options and builds the app's own TimePickerView.
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import java.util.Date

class TimePickerBuilder(context: Context, onTimeSelect: (Date, View?) -> Unit) {
    private val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME).apply {
        this.context = context
        timeSelectListener = OnTimeSelectListener { date, view -> onTimeSelect(date, view) }
    }

    /** The container the picker goes into. */
    fun i(container: ViewGroup?): TimePickerBuilder = apply { options.decorView = container }

    /** The time shown first. */
    fun h(date: Calendar?): TimePickerBuilder = apply { options.date = date }

    /** Listener of each change of the chosen time. */
    fun r(listener: (Date) -> Unit): TimePickerBuilder =
        apply { options.timeSelectChangeListener = OnTimeSelectChangeListener { listener(it) } }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    fun s(type: BooleanArray): TimePickerBuilder = apply { options.type = type }

    /** A picker of its own dialog, or laid into the container. */
    fun e(value: Boolean): TimePickerBuilder = apply { options.isDialog = value }
    fun f(color: Int): TimePickerBuilder = apply { options.bgColorWheel = color }
    fun j(color: Int): TimePickerBuilder = apply { options.bgColorTitle = color }
    fun p(color: Int): TimePickerBuilder = apply { options.textColorCenter = color }
    fun q(color: Int): TimePickerBuilder = apply { options.textColorOut = color }
    fun o(color: Int): TimePickerBuilder = apply { options.dividerColor = color }
    fun m(spacing: Float): TimePickerBuilder = apply { options.lineSpacingMultiplier = spacing }
    fun k(count: Int): TimePickerBuilder = apply { options.itemsVisibleCount = count }
    fun c(value: Boolean): TimePickerBuilder = apply { options.isCenterLabel = value }
    fun n(value: Boolean): TimePickerBuilder = apply { options.cyclic = value }
    fun d(value: Boolean): TimePickerBuilder = apply { options.isAlphaGradient = value }
    fun b(value: Boolean): TimePickerBuilder = apply { options.cancelable = value }

    /** The wheels' text size in pixels. */
    fun g(size: Int): TimePickerBuilder = apply { options.textSizeContent = size }

    /** The picker's own layout and its listener. */
    fun l(layoutRes: Int, customListener: (View) -> Unit): TimePickerBuilder = apply {
        options.layoutRes = layoutRes
        options.customListener = CustomLayoutListener { customListener(it) }
    }

    /** Builds the picker; show(false) (u) lays it into the container. */
    fun a(): TimePickerView = TimePickerView(options)
}
