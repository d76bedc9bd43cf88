/*
 * getAnimationScale reads the animator duration scale and falls back to 1 for a null context or
 * any read error. handleZeroAnimationScale makes a Lottie view play even with system animations
 * off and ignores null.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import com.airbnb.lottie.LottieAnimationView

/**
 * The system animator duration scale, and Lottie views that must still play when it is 0 (animations off).
 */
object AnimationUtils2 {
    @JvmStatic
    fun getAnimationScale(context: Context?): Float {
        if (context == null) return 1f
        return try {
            Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        } catch (e: Exception) {
            1f
        }
    }

    @JvmStatic
    fun handleZeroAnimationScale(view: LottieAnimationView?) {
        view?.setIgnoreDisabledSystemAnimations(true)
    }
}
