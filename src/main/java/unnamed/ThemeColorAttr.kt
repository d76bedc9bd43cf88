/*
 * A ViewAction that looks up the attribute id held in type on the view's theme and reads it as a
 * color, defaulting to 0.
 */
package unnamed

import android.view.View

class ThemeColorAttr(val type: Int) : ViewAction {

    override fun apply(view: View) {
        // Any failure during the lookup is swallowed, so apply never throws.
        try {
            val typedArray = view.context.theme.obtainStyledAttributes(intArrayOf(type))
            typedArray.getColor(typedArray.getIndex(0), 0)
            typedArray.recycle()
        } catch (throwable: Throwable) {
            // ignore
        }
    }
}
