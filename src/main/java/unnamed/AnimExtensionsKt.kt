/*
 * Two View extensions. One loops a Lottie asset forever and, once playback passes startFrame,
 * limits the range to startFrame through the composition's end frame. The other loads an XML view
 * animation, sets its duration, optional interpolator and fill-after, starts it on the receiver
 * and returns it.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.annotation.AnimRes

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.startAnim(
    startFrame: Int = 0, imageAssetsFolder: String,
    assetName: String
) {
    this.repeatCount = ValueAnimator.INFINITE
    this.imageAssetsFolder = imageAssetsFolder
    this.setAnimation(assetName)
    this.playAnimation()
    addAnimatorUpdateListener { animation ->
        try {
            val progress = (animation.animatedValue as? Float) ?: 0F
            this.composition?.apply {
                // This runs on every frame update. When the frame for the current progress exceeds
                // startFrame, for example 30, min and max are reset to 30..endFrame, so later
                // loops skip frames before 30.
                if (getFrameForProgress(progress) > startFrame) {
                    setMinAndMaxFrame(
                        startFrame,
                        endFrame.toInt()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun View.startAnimation(
    @AnimRes id: Int,
    duration: Long = 500L,
    interpolator: Interpolator? = null,
    fillAfter: Boolean = true
): Animation =
    AnimationUtils.loadAnimation(context, id)
        .apply {
            setDuration(duration)
            interpolator?.let {
                setInterpolator(it)
            }
            setFillAfter(fillAfter)
        }
        .also { animation ->
            startAnimation(animation)
        }
