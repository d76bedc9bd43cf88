package com.taldalin.weather.main.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the satellite layout once the animation has ended.
 */
class HideSatelliteListener(
    val holder: QjHomeItemHolder,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        holder.mBinding?.homeItemSatelliteRlyt?.visibility = View.GONE
    }
}
