/*
 * Fades a view in over 300 ms, or stops its fade.
 */
package unnamed

import android.view.View

/**
 * Fades the home tips bar in and out.
 */
object TipsAnimator {
    private const val DURATION = 300L

    @JvmStatic
    fun show(view: View?) {
        view ?: return
        // Cancelling first stops a running fade from fighting the new one, and the alpha reset
        // makes every show start from invisible.
        view.animate().cancel()
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(DURATION).start()
    }

    @JvmStatic
    fun hide(view: View?) {
        view ?: return
        view.animate().cancel()
        view.alpha = 1f
    }
}
