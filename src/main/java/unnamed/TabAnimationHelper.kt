/*
 * Starts a one-shot scale-up on the given view; nothing is kept between calls, and a null view is
 * ignored.
 */
package unnamed

import android.view.View
import android.view.animation.ScaleAnimation

/** Plays the hot news tab's selection animation: its background grows into place. */
object TabAnimationHelper {
    @JvmStatic
    fun playAnimation(view: View?) {
        view ?: return
        // Both axes grow from 60% to full size around the view's centre (pivot 0.5 relative to
        // itself), over 200 ms.
        val animation = ScaleAnimation(0.6f, 1f, 0.6f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 200
        view.startAnimation(animation)
    }
}
