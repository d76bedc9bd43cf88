/*
 * View animations for dialogs, run from the companion. Each function returns at once for a null
 * view. Otherwise it builds a new Animation and starts it on the view, which replaces whatever
 * that view was animating. The context parameters are not used.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation

/**
 * Animations of the popup and ad dialogs: the content scales in when shown, a dialog fades and scales in,
 * and a pay button "breathes" to draw the eye.
 */
class DialogAnimator {
    companion object {
        /** scales the shown content in from its centre */
        @JvmStatic
        fun startScaleAnimation(context: Context?, view: View?) {
            if (view == null) return
            // Grows from 60% to full size about the view's centre over 300 ms.
            // OvershootInterpolator goes briefly past full size before settling.
            val scale = ScaleAnimation(
                0.6f, 1f, 0.6f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            scale.duration = 300L
            scale.interpolator = OvershootInterpolator()
            view.startAnimation(scale)
        }

        /** a dialog's content enters: fades and scales in */
        @JvmStatic
        fun playDialogEnter(context: Context?, view: View?) {
            if (view == null) return
            // true makes the children share the set's interpolator. The set's 250 ms duration
            // applies to both the fade and the scale from 80% to full size.
            val set = AnimationSet(true)
            set.addAnimation(AlphaAnimation(0f, 1f))
            set.addAnimation(
                ScaleAnimation(
                    0.8f, 1f, 0.8f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
            )
            set.duration = 250L
            view.startAnimation(set)
        }

        /** the button pulses (grows and shrinks) until another animation replaces it */
        @JvmStatic
        fun playButtonPress(view: View?, context: Context?) {
            if (view == null) return
            val pulse = ScaleAnimation(
                1f, 1.08f, 1f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            pulse.duration = 600L
            // Infinite repeats in REVERSE mode go 100% → 108% → 100% every 1.2 s, until the view's
            // animation is cleared or replaced.
            pulse.repeatCount = Animation.INFINITE
            pulse.repeatMode = Animation.REVERSE
            view.startAnimation(pulse)
        }
    }
}
