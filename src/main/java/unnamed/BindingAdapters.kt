/*
 * Data binding adapters that drive SwitchButton checked state and listeners, and recolor a
 * RadiusTextView for repeat-day selection. Each listener reports the change to Tracker before
 * calling the bound callback.
 */
@file:JvmName("BindingAdapters")

package unnamed

import androidx.databinding.BindingAdapter
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.radius.RadiusTextView
import com.kyleduo.switchbutton.SwitchButton
import com.taldalin.tianqi.R

@BindingAdapter("isRadioButtonChecked")
fun bindChecked(button: SwitchButton, isChecked: Boolean?) {
    // A null value leaves the button as it is. A checked switch is also disabled, so the user
    // cannot turn it back off.
    isChecked?.let {
        button.isChecked = isChecked
        button.isEnabled = !isChecked
    }
}


@BindingAdapter("onButtonChecked")
fun bindOnChecked(button: SwitchButton, check: CompoundCallback) {
    button.setOnCheckedChangeListener { buttonView, isChecked ->
        Tracker.onCheckedChanged(buttonView, isChecked)
        check.onChecked(isChecked)
    }
}


@BindingAdapter("onRadioButtonChecked")
fun bindOnRadioChecked(button: SwitchButton, callback: CompletionCallback) {
    // 只有选中时回调，选中后禁用按钮
    button.setOnCheckedChangeListener { buttonView, isChecked ->
        Tracker.onCheckedChanged(buttonView, isChecked)
        // Checking the switch runs the callback once and locks the switch. Unchecking it, for
        // example through a binding update, enables it again.
        if (isChecked) {
            callback.onComplete()
            button.isEnabled = false
        } else {
            button.isEnabled = true
        }
    }
}

/**
 * @desc 日期重复天数选择事件
 */
@BindingAdapter("onTimeRepeatSelect")
fun bindTimeRepeatSelect(textView: RadiusTextView, isSelect: Boolean?) {
    isSelect?.let {
        val radiuTextView = textView.delegate
        // Selected days get the blue fill with white text. Unselected days get the date-select
        // background with dimmed black text.
        if (it) {
            radiuTextView.setSolidColor(textView.context.resources.getColor(R.color.xt_color_16ACFF))
            radiuTextView.setTextColor(textView.context.resources.getColor(R.color.white))
        } else {
            radiuTextView.setSolidColor(textView.context.resources.getColor(R.color.xt_color_date_select_bg))
            radiuTextView.setTextColor(textView.context.resources.getColor(R.color.color_black_a40))
        }
    }
}
