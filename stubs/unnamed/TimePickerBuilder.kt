// Stand-in for the Android-PickerView library's TimePickerBuilder (the library is not served; the app calls its
// builder setters by one-letter names): an hour wheel and a minute wheel (NumberPicker) put into the given container,
// reporting each change of the chosen time. Setters of looks the stand-in does not draw only return the builder.
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar
import java.util.Date

class TimePickerBuilder(private val context: Context, private val onTimeSelect: (Date, View?) -> Unit) {
    private var container: ViewGroup? = null
    private var changeListener: ((Date) -> Unit)? = null
    private val calendar: Calendar = Calendar.getInstance()

    /** The container the wheels go into. */
    fun i(container: ViewGroup?): TimePickerBuilder = apply { this.container = container }

    /** The time shown first. */
    fun h(date: Calendar?): TimePickerBuilder = apply { if (date != null) calendar.timeInMillis = date.timeInMillis }

    /** Listener of each change of the chosen time. */
    fun r(listener: (Date) -> Unit): TimePickerBuilder = apply { changeListener = listener }

    fun e(value: Boolean): TimePickerBuilder = this
    fun s(type: BooleanArray): TimePickerBuilder = this
    fun f(color: Int): TimePickerBuilder = this
    fun j(color: Int): TimePickerBuilder = this
    fun p(color: Int): TimePickerBuilder = this
    fun m(spacing: Float): TimePickerBuilder = this
    fun o(color: Int): TimePickerBuilder = this
    fun k(count: Int): TimePickerBuilder = this
    fun q(color: Int): TimePickerBuilder = this
    fun c(value: Boolean): TimePickerBuilder = this
    fun n(value: Boolean): TimePickerBuilder = this
    fun d(value: Boolean): TimePickerBuilder = this
    fun b(value: Boolean): TimePickerBuilder = this
    fun g(size: Int): TimePickerBuilder = this
    fun l(layoutRes: Int, customListener: (View) -> Unit): TimePickerBuilder = this

    /** Builds the picker. */
    fun a(): Picker = Picker()

    inner class Picker {
        /** Puts the wheels into the container. */
        fun u(animate: Boolean) {
            val parent = container ?: return
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER
            val hour = wheel(23, calendar.get(Calendar.HOUR_OF_DAY))
            val minute = wheel(59, calendar.get(Calendar.MINUTE))
            val update = NumberPicker.OnValueChangeListener { _, _, _ ->
                calendar.set(Calendar.HOUR_OF_DAY, hour.value)
                calendar.set(Calendar.MINUTE, minute.value)
                changeListener?.invoke(calendar.time)
            }
            hour.setOnValueChangedListener(update)
            minute.setOnValueChangedListener(update)
            row.addView(hour)
            row.addView(minute)
            parent.removeAllViews()
            parent.addView(row, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            changeListener?.invoke(calendar.time)
        }

        private fun wheel(max: Int, value: Int): NumberPicker {
            val picker = NumberPicker(context)
            picker.minValue = 0
            picker.maxValue = max
            picker.value = value
            picker.setFormatter { String.format("%02d", it) }
            return picker
        }
    }
}
