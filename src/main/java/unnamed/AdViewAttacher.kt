/*
 * Plays one-shot scale animations from app animation resources, one for a dialog view as it enters
 * and one for a button press. Both load the resource and then override it: 500 ms duration, an
 * accelerate-decelerate curve, and fillAfter so the view keeps the final frame.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.taldalin.tianqi.R

class AdViewAttacher {
    companion object {
        @JvmStatic
         fun playDialogEnter(activity:Activity, view: View?) {
             view ?: return
            val animation = AnimationUtils.loadAnimation(activity, R.anim.os_dialog_enter_scale_anim)
             animation.duration = 500
                animation.interpolator = AccelerateDecelerateInterpolator()
             animation.fillAfter = true
             view?.startAnimation(animation)

        }

    // 按钮点击动画逻辑
    fun playButtonPress(button: View, context: Context) {
            // Clearing first cancels any press animation still running, so a quick second tap
            // restarts from the first frame.
            button.clearAnimation()
            val animation = AnimationUtils.loadAnimation(context, R.anim.os_btn_scale_anim)
            animation.duration = 500
            animation.interpolator = AccelerateDecelerateInterpolator()
         animation.fillAfter = true
            button.startAnimation(animation)

    }

    }





}
