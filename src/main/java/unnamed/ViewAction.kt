/*
 * Implementations act on the single view passed to each apply call.
 */
package unnamed

import android.view.View

/** Applies a theme attribute to a view. */
interface ViewAction {
    fun apply(view: View)
}
