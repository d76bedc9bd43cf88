/*
 * Adapts a DialogActionListener to LinkTextHelper's LinkClickListener; setListener is another name
 * for bindClicks.
 */
package unnamed

import android.widget.TextView

/** The two 《...》 links of a dialog's text (LinkTextHelper): the first confirms, the second cancels. */
object TextClickHelper {
    @JvmStatic
    fun bindClicks(textView: TextView?, listener: DialogActionListener) {
        // textView may be null; it is handed on unchanged, and the listener is called for each
        // link click.
        LinkTextHelper.setLinkClickListener(textView, object : LinkClickListener {
            override fun onPrimaryLinkClick() = listener.onConfirm()

            override fun onSecondaryLinkClick() = listener.onCancel()
        })
    }

    @JvmStatic
    fun setListener(textView: TextView?, listener: DialogActionListener) = bindClicks(textView, listener)
}
