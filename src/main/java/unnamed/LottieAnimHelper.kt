/*
 * Wraps LottieHelper and, before each play, swaps in one listener that sets the view's visibility
 * when the animation starts and ends.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays a Lottie animation once (or looped) through LottieHelper, showing the view with one visibility while
 * it plays and leaving it with another when it ends (the red packet's opening animation).
 */
class LottieAnimHelper(private val lottieView: LottieAnimationView?) {
    private val helper = LottieHelper(lottieView)
    /**
     * -1 means leave the visibility alone. View.VISIBLE, INVISIBLE and GONE are all non-negative,
     * so any of them is applied.
     */
    private var visibleOnStart = -1
    private var visibleOnEnd = -1

    fun setVisibleOnStart(visibility: Int) {
        visibleOnStart = visibility
    }

    fun setVisibleOnEnd(visibility: Int) {
        visibleOnEnd = visibility
    }

    fun setImagesFolder(folder: String?) = helper.setImageFolder(folder)

    fun playAnim(context: Context?, url: String?, assetName: String?, loop: Boolean) {
        val view = lottieView ?: return
        // Removes every listener on the view, not just this helper's, so repeated plays never
        // stack the visibility listener.
        view.removeAllAnimatorListeners()
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (visibleOnStart >= 0) view.visibility = visibleOnStart
            }

            override fun onAnimationEnd(animation: Animator) {
                if (visibleOnEnd >= 0) view.visibility = visibleOnEnd
            }
        })
        // The listener is attached before loading starts, so it is in place when LottieHelper
        // begins playback. A null view returns above and changes nothing.
        helper.loadAnimation(context, url, assetName, loop)
    }
}
