/*
 * Both dialog methods call onResult synchronously with (false, 0), so a caller's completion code
 * runs before the method returns; isAvailable also needs a non-null page position besides the
 * feature switch.
 */
package unnamed

import androidx.activity.ComponentActivity

/**
 * Luck draw entry points used by the H5 luck draw pages: whether the luck draw is on, and the
 * draw-chance dialogs. A draw chance is earned by watching a rewarded ad; the ad layer answers
 * no fill here, so the dialogs end at once as not completed with no draw.
 */
object LuckDrawHelper {

    @JvmStatic
    fun isEnabled(): Boolean = FeatureSwitch.isLuckDrawEnabled()

    @JvmStatic
    fun isAvailable(pagePosition: String?): Boolean = isEnabled() && pagePosition != null

    @JvmStatic
    fun showDrawDialog(activity: ComponentActivity, onResult: (Boolean, Int) -> Unit) {
        // A finishing activity gets no callback at all, so nothing waiting on onResult is ever
        // resumed.
        if (activity.isFinishing) return
        onResult(false, 0)
    }

    @JvmStatic
    fun showDrawResultDialog(activity: ComponentActivity, onResult: (Boolean, Int) -> Unit) {
        if (activity.isFinishing) return
        onResult(false, 0)
    }
}
