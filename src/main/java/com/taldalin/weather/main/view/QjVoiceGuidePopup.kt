/*
 * Shows a transparent popup holding a Lottie animation view that points the user to the voice tab.
 * Tapping the animation records the click through the tracker and statistics helper, posts a
 * voice-tab home event on the default EventBus, and then closes the popup. Showing the popup links
 * it to its anchor view, and dismissing clears that link before the base class closes the window.
 */
package com.taldalin.weather.main.view

import android.content.Context
import android.graphics.Color
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R

import org.simple.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow

import unnamed.LottieFrameAnimator
import unnamed.StringDecoder

class QjVoiceGuidePopup : BasePopupWindow {

    private val mContext: Context
    private lateinit var lottieView: LottieAnimationView
    private var lottieHelper: LottieFrameAnimator? = null

    constructor(context: Context) : super(context) {
        mContext = context
        val view = createPopupById(R.layout.qj_layout_voice_guide);
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(true)
        // Outside touches pass through to the views beneath without closing the popup, so the
        // popup closes only when dismiss is called, as the animation click does.
        setOutSideDismiss(false)
        initView(view);

        setContentView(view)
    }


    private fun initView(views: View) {
        // The assertion throws if the inflated layout has no view with this id.
        lottieView = views.findViewById<LottieAnimationView>(R.id.ts_voice_guide_lottieview)!!
        lottieHelper = LottieFrameAnimator(lottieView)

        lottieView.setOnClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 80))
            dismiss()
        }
    }

    private fun showLottie() {
    }

    override fun dismiss() {
        linkTo(null)
        super.dismiss()
    }

    override fun showPopupWindow(anchorView: View?) {
        linkTo(anchorView)
        super.showPopupWindow(anchorView)
    }

}
