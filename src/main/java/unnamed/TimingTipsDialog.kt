/*
 * Shows the qj_voice_dialog_timing_tips layout as a dialog; tapping textConfirm reports the click
 * to Tracker, then dismisses the dialog.
 */
package unnamed

import android.content.Context
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.taldalin.tianqi.R

class TimingTipsDialog(
    context: Context,
) : BaseDialog(context, R.layout.qj_voice_dialog_timing_tips) {
    init {
        getView(R.id.textConfirm).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
    }
}
