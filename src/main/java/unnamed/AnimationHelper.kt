/*
 * Helpers that animate views: a resource animation whose duration, interpolator and fill setting
 * the caller chooses; a looping Lottie animation that, once playback passes startFrame, repeats
 * only from startFrame to the composition's end frame; and a 300 ms fade from transparent to
 * opaque. The functions share no state and can be called independently.
 */
@file:JvmName("AnimationHelper")

package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AnimRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.taldalin.tianqi.R

fun View.startViewAnimation(
    @AnimRes id: Int = R.anim.os_dialog_enter_scale_anim,
    duration: Long = 500L,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    fillAfter: Boolean = true
): Animation {
    // The duration, interpolator and fill values are set after loading, so they replace those in
    // the resource; the started animation is also returned.
    return AnimationUtils.loadAnimation(this.context, id).also { anim ->
        anim.duration = duration
        anim.interpolator = interpolator
        anim.fillAfter = fillAfter
    }.also { anim ->
        this.startAnimation(anim)
    }
}

fun LottieAnimationView.playLottieLoop(
    startFrame: Int,
    imageAssetsFolder: String,
    assetName: String
) {
    repeatCount = LottieDrawable.INFINITE
    setImageAssetsFolder(imageAssetsFolder)
    setAnimation(assetName)
    playAnimation()
    // The listener runs on every frame. Example: with startFrame 30, once progress reaches frame
    // 31 the range becomes 30..end, so later loops restart at 30 instead of 0.
    addAnimatorUpdateListener {
        updateFrameRange(this, startFrame, it)
    }
}

// Once playback has passed startFrame, restrict the loop to startFrame..end
private fun updateFrameRange(
    lottieAnimationView: LottieAnimationView,
    startFrame: Int,
    it: ValueAnimator
) {
    try {
        // A value that is not a Float counts as progress 0, and an unloaded composition skips the
        // update.
        val progress = it.animatedValue as? Float ?: 0f
        val composition = lottieAnimationView.composition ?: return
        val currentFrame = composition.getFrameForProgress(progress)
        val endFrame = composition.endFrame.toInt()

        if (currentFrame > startFrame) {
            lottieAnimationView.setMinAndMaxFrame(startFrame, endFrame)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Plays the selected tab's background animation: the background view fades in. */
fun playBgAnimation(view: View?) {
    // A null view is ignored.
    view ?: return
    ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300L
        addUpdateListener { view.alpha = it.animatedValue as Float }
        start()
    }
}
