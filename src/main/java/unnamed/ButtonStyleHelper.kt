/*
 * Groups static helpers that take a view and, for colors, a normal and a pressed color.
 */
package unnamed

import android.view.View

class ButtonStyleHelper {

    companion object {

        fun applyScaledFont(view: View) {
        }

        fun applyColors(view: View, normalColor: Int, pressColor: Int) {
        }
    }
}
