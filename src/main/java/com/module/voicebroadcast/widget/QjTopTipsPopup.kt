/*
 * A top banner popup whose content is inflated and wired in the constructor: a tap on
 * layoutContainer calls the onClick lambda passed in. Its show and dismiss animations are built
 * from the screen width of the stored context. The show animation runs from negative to positive
 * screen width, and the dismiss animation uses the same values with the signs swapped.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.taldalin.tianqi.R
import razerdp.basepopup.BasePopupWindow
import unnamed.AnimationFactory
import unnamed.AnimationResources
import unnamed.StatusBarHelper

/**
 * 顶部提示弹窗
 */
class QjTopTipsPopup : BasePopupWindow {
    private val mContext: Context
    constructor(mContext: Context, onClick: () -> Unit) : super(mContext) {
        this.mContext = mContext
        this.onClick = onClick
        val view = createPopupById(R.layout.qj_voice_dialog_top_tips)
        initView(view)
        setContentView(view)
    }


    /**
     * Assigned in the constructor. The click listener reads it only when a tap happens, so it is
     * already set by then.
     */
    val onClick: () -> Unit

    private fun initView(view: View) {
        view.findViewById<View>(R.id.layoutContainer)?.setOnClickListener { onClick() }
    }

    /**
     * The width is read each time an animation is created, so a change in screen width is picked
     * up on the next show or dismiss.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationFactory.getInstance().withResources(
            AnimationResources()
                .fromX(StatusBarHelper.getScreenWidth(this.mContext))
                .toX(-StatusBarHelper.getScreenWidth(this.mContext))
        ).buildDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationFactory.getInstance().withResources(
            AnimationResources()
                .fromX(-StatusBarHelper.getScreenWidth(this.mContext))
                .toX(StatusBarHelper.getScreenWidth(this.mContext))
        ).buildShow()
    }

    fun setShowPopupWindow() {
        showPopupWindow()
    }

}
