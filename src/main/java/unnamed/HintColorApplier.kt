/*
 * Looks up the theme attribute given by type as a color state list and sets it as a TextView's
 * hint color. Any other view is left untouched, and errors are swallowed.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.View
import android.widget.TextView

class HintColorApplier(val type: Int) : ViewAction {
    override fun apply(view: View) {
        if (view is TextView) {
            try {
                val context: Context = view.context
                val theme: Resources.Theme = context.theme
                // Requests an array holding just the one attribute.
                val ta: TypedArray = theme.obtainStyledAttributes(intArrayOf(type))
                val colors: ColorStateList? = ta.getColorStateList(ta.getIndex(0))
                // Null when the attribute is unset, which leaves the hint color unchanged.
                if (colors != null) {
                    view.setHintTextColor(colors)
                }
                ta.recycle()
            } catch (t: Throwable) {
            }
        }
    }
}
