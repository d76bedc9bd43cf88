/*
 * Enables the phone dialog's confirm view only while the typed text, with spaces removed, passes
 * PhoneUtil.isPhoneNumber; otherwise the view is deselected and its click listener removed.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.comm.widget.dialog.BaseCenterDialogLife

class PhoneTextWatcher(
    private val view: TextView,
    private val mDialog: BaseCenterDialogLife
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Spaces are stripped first, so spaced-out input is checked as one unbroken string.
        val input = s.toString().replace(" ", "")
        val isMobile = PhoneUtil.isPhoneNumber(input)
        if (isMobile) {
            view.isSelected = true
            // A new ConfirmClickListener is set on every keystroke that yields a valid number,
            // replacing the previous one.
            view.setOnClickListener(ConfirmClickListener(mDialog))
        } else {
            view.isSelected = false
            view.setOnClickListener(null)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
