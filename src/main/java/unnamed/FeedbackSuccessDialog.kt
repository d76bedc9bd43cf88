/*
 * Shows a dialog from a fixed layout that outside touches cannot close and whose cancel button
 * dismisses it. Each dismiss call notifies the optional listener before the base dialog closes.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.taldalin.tianqi.R

class FeedbackSuccessDialog(
    private val mContext: Context,
    private val dialogListener: DialogListener2? = null
) : BaseDialog(mContext, R.layout.qj_dialog_panorama_feedback_success),
    View.OnClickListener {
    /**
     * Resolved on first use, which happens in init.
     */
    private val cancelButton: TextView by lazy { getDialogView().findViewById<TextView>(R.id.cancel_button)!! }

    init {
        setTouchOutside(false)
        cancelButton.setOnClickListener(this)
    }

    override fun dismiss() {
        // Runs before super.dismiss, so the listener sees the dialog still showing.
        dialogListener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(it: View) {
        // Hands the click to the analytics tracker before acting on it.
        Tracker.onClick(it)
        when (it.id) {
            R.id.cancel_button -> {
                dismiss()
            }
        }
    }
}
