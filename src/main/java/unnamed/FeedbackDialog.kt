/*
 * Shows a feedback dialog and turns the user's input into one message. The message joins the
 * checked option labels, the trimmed free text and the phone number, and goes to the view model.
 * The views are resolved lazily from the dialog layout. The init block wires the three buttons and
 * hides the checkbox section for the no-options type. A commit is debounced by ClickGuard2. Bad
 * input shows a toast and keeps the dialog open. Valid input dismisses the dialog, which notifies
 * the listener, and then submits.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.module.panorama.busness.feedback.QjVideoFeedbackViewModel
import com.service.user.QjUserService
import com.taldalin.tianqi.R

/**
 * By default the owner is the activity, so ViewModelProvider returns the view model held in that
 * activity's store.
 */
class FeedbackDialog constructor(private val activity: ComponentActivity, private val feedback: PanoramaFeedback, private val dialogListener: DialogListener2?, owner: ViewModelStoreOwner = activity as? ViewModelStoreOwner ?: throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) : BaseDialog(activity, R.layout.qj_dialog_panorama_feedback), View.OnClickListener {
    private val viewModel: QjVideoFeedbackViewModel = ViewModelProvider(owner).get(QjVideoFeedbackViewModel::class.java)


    /**
     * Each view is looked up on first access, and the !! throws at that point if the id is missing
     * from the layout. For the buttons, the title and the content input, that first access happens
     * in init.
     */
    val titleView by lazy {
        getDialogView().findViewById<TextView>(R.id.tv_center_title)!!
    }

    val checkTitleView by lazy {
        getDialogView().findViewById<TextView>(R.id.tv_check_title)!!
    }

    val check1 by lazy {
        getDialogView().findViewById<CheckBox>(R.id.check1)!!
    }

    val check2 by lazy {
        getDialogView().findViewById<CheckBox>(R.id.check2)!!
    }

    val check3 by lazy {
        getDialogView().findViewById<CheckBox>(R.id.check3)!!
    }

    val check4 by lazy {
        getDialogView().findViewById<CheckBox>(R.id.check4)!!
    }

    val contentInput by lazy {
        getDialogView().findViewById<EditText>(R.id.content_text)!!
    }

    val phoneInput by lazy {
        getDialogView().findViewById<PhoneLimitEditText>(R.id.content_phone)!!
    }

    val customerServiceButton by lazy {
        getDialogView().findViewById<View>(R.id.btn_to_customer_service)!!
    }

    val commitButton by lazy {
        getDialogView().findViewById<TextView>(R.id.commit_button)!!
    }

    val cancelButton by lazy {
        getDialogView().findViewById<TextView>(R.id.cancel_button)!!
    }


    /**
     * Runs after the lazy properties above are declared, so they can be resolved here.
     */
    init {
        setTouchOutside(false)
        commitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        customerServiceButton.setOnClickListener(this)
        titleView.text = feedback.getTitle()
        contentInput.hint = feedback.getHint()
        // Only WITHOUT_OPTIONS hides the check title and all four boxes; every other feedback
        // value keeps them visible.
        when (feedback) {
            FeedbackType.WITHOUT_OPTIONS -> {
                checkTitleView.visibility = View.GONE
                check1.visibility = View.GONE
                check2.visibility = View.GONE
                check3.visibility = View.GONE
                check4.visibility = View.GONE
            }
            else -> {}
        }
    }



    /**
     * The listener is notified before the base dismiss, so it hears about the close before
     * submitFeedback sends anything.
     */
    override fun dismiss() {
        dialogListener?.onDismiss()
        super.dismiss()
    }

     /**
      * Appends the label of a checked box with no separator and returns the same builder. With
      * boxes "A" and "C" checked, the builder holds "AC".
      */
     fun appendChecked(stringBuilder : StringBuilder, checkBox:CheckBox) : StringBuilder{
        if (checkBox.isChecked) {
            stringBuilder.append(checkBox.text.toString() +"")
        }
        return stringBuilder
    }

     /**
      * Checks run in this order: phone blank, phone length, empty message, then phone validity.
      * The first failure shows a toast and returns without dismissing.
      */
     fun submitFeedback() {
        val stringBuilder = StringBuilder()
        appendChecked(stringBuilder, check1)
        appendChecked(stringBuilder, check2)
        appendChecked(stringBuilder, check3)
        appendChecked(stringBuilder, check4)
        val input = contentInput.text.toString();
        // The loop skips characters up to ' ' from the start, then from the end. For "  hi \n" it
        // stops at start 2 and end 3, giving "hi". Input made only of such characters yields an
        // empty string and appends nothing.
        if (!TextUtils.isEmpty(input)) {
            // trim characters <= ' ' from both ends
            var str =  input;
            var startIndex = 0
            var endIndex = str.length - 1
            var isStartEdge = false
            while (startIndex <= endIndex) {
                val i = if (!isStartEdge) startIndex else endIndex
                val charAt = str[i]
                val isEdgeString = charAt <= 32.toChar()
                if (!isStartEdge) {
                    if (!isEdgeString) {
                        isStartEdge = true;
                    } else {
                        startIndex++;
                    }
                } else if (!isEdgeString) {
                    break
                } else {
                    endIndex--
                }
            }
            // The second pass rebuilds the same trimmed text and appends it right after any option
            // labels, with no separator.
            if (!TextUtils.isEmpty(str.subSequence(startIndex, endIndex + 1).toString())) {
                var str3 = input;
                var startIndex2 = 0;
                var endIndex2 = str3.length - 1
                var isStartEdge2 = false;
                while (startIndex2 <= endIndex2) {
                    val i2 = if (!isStartEdge2) startIndex2 else endIndex2
                    val charAt2 = str3[i2]
                    val isEdgeString2 = charAt2 <= 32.toChar()
                    if (!isStartEdge2) {
                        if (!isEdgeString2) {
                            isStartEdge2 = true;
                        } else {
                            startIndex2++;
                        }
                    } else if (!isEdgeString2) {
                        break
                    } else {
                        endIndex2--
                    }
                }
                stringBuilder.append(str3.subSequence(startIndex2, endIndex2 + 1).toString());
            }

        }
        val phoneText: String = phoneInput.text.toString()
        if (phoneText.isBlank()) {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // The length must be 13, meaning 11 digits plus two separators. An example is "138 1234
        // 5678".
        if (phoneText.length!=13) {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // A blank builder means no box was checked and the text had no visible characters.
        if (stringBuilder.isBlank()) {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // remove the separators at positions 8 and 3 of the formatted number
        val phone = StringBuilder(phoneText)
        // Deleting index 8 first keeps index 3 in place. "138 1234 5678" becomes "138 12345678"
        // and then "13812345678".
        phone.delete(8, 9).delete(3, 4)
        if (!PhoneUtil.isPhoneNumber(phone.toString())) {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // The phone number is added last, after a decoded label.
        stringBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + phone)
        // The dialog is dismissed before submitting, so onDismiss fires before the view model
        // call.
        dismiss()
        val msg = stringBuilder.toString()
        viewModel.submitFeedBack(activity,msg)

    }

    /**
     * Every click is passed to the app-log tracker. Only commit is debounced.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val id = v.id
        if (id == R.id.commit_button) {
            if (ClickGuard2.isFastClick()) {
                return
            }
            submitFeedback()
        } else if (id == R.id.cancel_button) {
            dismiss()
        } else if (id == R.id.btn_to_customer_service) {
            // If no user service is found, the click does nothing and the dialog stays open.
            var userService = ServiceLocator2.getInstance().navigation(QjUserService::class.java)
            if (userService != null) {
                userService.observeUserState(activity,activity)
                dismiss()
            }
        }
    }


}
