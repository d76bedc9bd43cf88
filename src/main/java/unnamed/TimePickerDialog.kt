/*
 * Shows a dialog with an embedded wheel picker and hands the chosen time string to confirm when
 * the confirm button is pressed. The picker is built into the wheelContainer view, and the lambda
 * given to the builder's r call passes each date to updateSelectedTime, which keeps selectedTime
 * formatted by DateUtils3.formatter. A non-empty selectTimeText is parsed to preset the wheel and
 * also becomes the initial result, so confirming without moving the wheel returns the preset
 * unchanged.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import com.bytedance.applog.tracker.Tracker
import com.taldalin.tianqi.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimePickerDialog(
    context: Context,
    selectTimeText: String?,
    confirm: (String) -> Unit
) : BaseDialog(context, R.layout.qj_voice_dialog_select_time) {

    /**
     * Starts empty and changes only through a preset or through updateSelectedTime; confirm
     * receives whatever it holds at the click.
     */
    private var selectedTime = ""

    init {
        val layoutContainer = getView(R.id.wheelContainer) as FrameLayout
        val builder = TimePickerBuilder(context) { _, _ ->
        }.e(false)
            .i(layoutContainer)
            .s(booleanArrayOf(false, false, false, true, true, false))
            .f(context.resources.getColor(android.R.color.transparent))
            .j(context.resources.getColor(android.R.color.transparent))
            .p(context.resources.getColor(R.color.color_black_a80))
            .m(1f)
            .o(context.resources.getColor(android.R.color.transparent))
            .k(3)
            .q(context.resources.getColor(R.color.color_black_a30))
            .c(true)
            .n(false)
            .d(true)
            .b(true)
            .g(DisplayUtils.dpToPx(context, 40f))
            .l(R.layout.qj_voice_pickerview_time) {
            }
            .r { date -> updateSelectedTime(date) }
        if (selectTimeText?.isNotEmpty() == true) {
            // The preset must match the pattern from StringDecoder, because parse throws on text
            // it cannot read; the preset is then kept verbatim in selectedTime rather than
            // reformatted.
            val old = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).parse(selectTimeText)
            val calendar = Calendar.getInstance()
            calendar.time = old
            builder.h(calendar)
            selectedTime = selectTimeText
        }
        builder.a().u(false)
        getView(R.id.textConfirm).setOnClickListener {
            Tracker.onClick(it)
            // confirm runs before dismiss, so the callback sees the dialog still open.
            confirm(selectedTime)
            dismiss()
        }
        getView(R.id.textCancel).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
    }

    private fun updateSelectedTime(date: Date) {
        // Each call replaces the previous value, so confirm only ever sees the last date reported.
        selectedTime = DateUtils3.formatter.format(date)
    }
}
