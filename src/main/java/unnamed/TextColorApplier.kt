/*
 * Sets a TextView's text color from the color state list that its theme resolves for the attribute
 * in type; other views are left unchanged.
 */
package unnamed

import android.view.View
import android.widget.TextView

class TextColorApplier(val type: Int) : ViewAction {

    override fun apply(view: View) {
        if (view is TextView) {
            runCatching {
                // Only one attribute is requested, so the result is read at index 0.
                val sa = view.context.theme.obtainStyledAttributes(intArrayOf(type))
                val cs = sa.getColorStateList(sa.getIndex(0))
                cs?.let {
                    view.setTextColor(it)
                }
                sa.recycle()
            }
        }
    }

}
