/*
 * Feedback dialog in which the user ticks any of five checkboxes and may type free text. Commit
 * joins these into one message for QjVideoFeedbackViewModel.submitFeedBack. Views are looked up
 * lazily in dialogView and wired in init. A text watcher there shows the clear button only while
 * the text field has content. Every dismissal, including the one after a successful submit, first
 * notifies dialogListener.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.applog.tracker.Tracker
import com.taldalin.tianqi.R
import com.taldalin.weather.business.feedback.QjVideoFeedbackViewModel

/**
 * owner defaults to the context itself. If the context is not a ViewModelStoreOwner, construction
 * throws unless an owner is passed explicitly.
 */
class VideoFeedbackDialog(
    val mContext: Context,
    val dialogListener: FeedbackDialogListener?,
    owner: ViewModelStoreOwner = (mContext as? ViewModelStoreOwner)
        ?: throw Exception(StringCipher.decode(byteArrayOf(), byteArrayOf()))
) : BaseDialog(mContext, R.layout.qj_dialog_video_feedback), View.OnClickListener {

    /**
     * Each lookup asserts non-null, so a layout missing one of these ids throws on first access.
     * init triggers that access for the clear, commit, cancel and text views.
     */
    val checkBox1: CheckBox by lazy { dialogView.findViewById<CheckBox>(R.id.check1)!! }
    val checkBox2: CheckBox by lazy { dialogView.findViewById<CheckBox>(R.id.check2)!! }
    val checkBox3: CheckBox by lazy { dialogView.findViewById<CheckBox>(R.id.check3)!! }
    val checkBox4: CheckBox by lazy { dialogView.findViewById<CheckBox>(R.id.check4)!! }
    val checkBox5: CheckBox by lazy { dialogView.findViewById<CheckBox>(R.id.check5)!! }
    val contentText: EditText by lazy { dialogView.findViewById<EditText>(R.id.content_text)!! }
    val contentClear: View by lazy { dialogView.findViewById<View>(R.id.content_clear)!! }
    val commitButton: TextView by lazy { dialogView.findViewById<TextView>(R.id.commit_button)!! }
    val cancelButton: TextView by lazy { dialogView.findViewById<TextView>(R.id.cancel_button)!! }

    /**
     * Scoped to owner, so dialogs created with the same owner share one view model instance.
     */
    val viewModel: QjVideoFeedbackViewModel = ViewModelProvider(owner).get(QjVideoFeedbackViewModel::class.java)

    init {
        setTouchOutside(false)
        contentClear.setOnClickListener(this)
        commitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        contentText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                contentClear.visibility = if (sequence == null || sequence.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    override fun dismiss() {
        // The listener runs before the dialog closes: on cancel, after submit, and on any other
        // dismiss call.
        dialogListener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(view: View) {
        Tracker.onClick(view)
        val id = view.id
        if (id == R.id.content_clear) {
            contentText.setText("")
        } else if (id == R.id.commit_button) {
            // Rapid repeat taps on commit are dropped whenever ClickGuard2 reports a fast click.
            if (ClickGuard2.isFastClick()) {
                return
            }
            submit()
        } else if (id == R.id.cancel_button) {
            dismiss()
        }
    }

    fun submit() {
        // Checked labels are appended in box order with no separator, followed by the trimmed free
        // text. Example: boxes 1 and 3 labelled A and B plus "  hi " give "ABhi".
        var stringBuilder = StringBuilder()
        stringBuilder = appendIfChecked(stringBuilder, checkBox1)
        stringBuilder = appendIfChecked(stringBuilder, checkBox2)
        stringBuilder = appendIfChecked(stringBuilder, checkBox3)
        stringBuilder = appendIfChecked(stringBuilder, checkBox4)
        stringBuilder = appendIfChecked(stringBuilder, checkBox5)
        val content = contentText.text.toString()
        if (!TextUtils.isEmpty(content)) {
            // Strips every leading and trailing character up to and including space, control
            // characters too.
            val trim = content.trim { it <= ' ' }
            if (!TextUtils.isEmpty(trim)) {
                stringBuilder.append(trim)
            }
        }
        // If nothing is checked and the text is blank, a toast is shown and the dialog stays open.
        if (stringBuilder.isBlank()) {
            ToastUtil.show(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // The dialog closes before the view model is called, so closing does not wait for the
        // submission.
        dismiss()
        val message = stringBuilder.toString()
        viewModel.submitFeedBack(mContext, message)
    }

    fun appendIfChecked(sb: StringBuilder, checkBox: CheckBox): StringBuilder {
        if (checkBox.isChecked) {
            sb.append(checkBox.text.toString() + "")
        }
        return sb
    }
}
