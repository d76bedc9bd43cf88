/*
 * Shows a bottom popup that counts down from three seconds and then runs a finish callback, or
 * runs a cancel callback if the user taps cancel first. setShowPopupWindow opens it and starts the
 * timer, whose ticks rewrite the tip text through countDownText and whose end calls voiceFinish.
 * Finishing, the cancel click and onPause each cancel the timer and dismiss the popup.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.taldalin.tianqi.R
import razerdp.basepopup.BasePopupWindow
import unnamed.AnimationFactory
import unnamed.AnimationResources

class QjVideoGuidePopup constructor(
    private val mContext: Context,
    val countDownFinish: GuideCallback,
    val onCancelClick: GuideCallback,
) :
    BasePopupWindow(mContext) {

    private var parentView: View =
        createPopupById(R.layout.qj_layout_view_guide_bottom)

    private var totalTime = 3
    /**
     * Built on first access, which may be the start call, a cancel click or onPause.
     */
    private val countDownTimer by lazy {
        GuideCountDownTimer(this, totalTime * 1000L)
    }

    init {
        initView(parentView)
        setOutSideTouchable(true)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideDismiss(false)
        contentView = parentView
    }

    private fun initView(rootView: View) {
        rootView.findViewById<View>(R.id.textCancel)?.setOnClickListener {
            Tracker.onClick(it)
            onCancelClick?.invoke()
            countDownTimer.cancel()
            dismiss()
        }
        // Fills in the starting value of 3 before the first tick arrives.
        countDownText(totalTime)
    }

    fun voiceFinish() {
        countDownFinish?.invoke()
        countDownTimer.cancel()
        dismiss()
    }

    fun countDownText(value: Int) {
        val textView = parentView.findViewById<TextView>(R.id.textTips)
        val text = parentView.context.getString(R.string.xt_voiceplay_guide_tips)
        // The tips string is expected to hold one integer placeholder for the seconds.
        textView?.text = String.format(text, value)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationFactory.create().withConfig(AnimationResources.DISMISS_CONFIG).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationFactory.create().withConfig(AnimationResources.SHOW_CONFIG).toShow()
    }

    fun onPause() {
        dismiss()
        countDownTimer.cancel()
    }

    fun setShowPopupWindow(isShowAd: Boolean) {
        // The isShowing check keeps a repeated call from restarting the countdown while the popup
        // is visible.
        if (isShowAd && !isShowing) {
            showPopupWindow()
            countDownTimer.start()
        }
    }

    fun interface GuideCallback {
        operator fun invoke()
    }
}
