/*
 * Runs as a SwitchMain callback. to() creates an RcAdBaseView from layoutId, hides its ad
 * container and divider lines, and wires the confirm-exit and continue-browsing buttons to shared
 * click listeners. It then passes the view to onPreviewExistStyle. The callback only receives the
 * view when both buttons are found in the layout. Any exception thrown during this work is caught.
 */
package com.rich.adbusiness.utils

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import com.rich.adcore.abs.RcAbsAdBusinessCallback
import com.rich.adcore.utils.RcActionUtils
import com.rich.adcore.widget.RcAdBaseView
import com.taldalin.tianqi.R

internal class RcFxStrategyUtilsCompanionOnPreviewExistStyleClosure(
    private val context: Context,
    private val layoutId: Int,
    private val absAdBusinessCallback: RcAbsAdBusinessCallback?
) : RcActionUtils.SwitchMain {
    override fun to() {
        try {
            // The RelativeLayout type means RcAdBaseView must extend RelativeLayout.
            val baseView: RelativeLayout =
                RcAdBaseView(context, null, layoutId)
            // 隐藏广告容器
            val container: View? = baseView.findViewById(R.id.rich_uikit_exist_ad_container)
            container?.visibility = View.GONE
            // 绑定确认退出和继续浏览点击事件
            val confirmExit = baseView.findViewById<View>(R.id.uikit_tv_ad_confirm_exit)
            val continueBrowsing = baseView.findViewById<View>(R.id.uikit_tv_ad_continue_browsing)
            // If either button id is missing, no listeners are set, the divider lines stay visible
            // and the callback is not called.
            if (confirmExit != null && continueBrowsing != null) {
                // 设置点击事件
                confirmExit.setOnClickListener(RcFxStrategyUtilsCompanionOnPreviewExistStyleClosure1x1)
                continueBrowsing.setOnClickListener(RcFxStrategyUtilsCompanionOnPreviewExistStyleClosure1x2)
                // 隐藏分割线
                val leftLine = baseView.findViewById<View>(R.id.uikit_view_xxl_16_left_line)
                val rightLine = baseView.findViewById<View>(R.id.uikit_view_xxl_16_right_line)
                leftLine?.visibility = View.GONE
                rightLine?.visibility = View.GONE
                // With a null callback, the view is built and then discarded.
                absAdBusinessCallback?.onPreviewExistStyle(baseView)
            }
        } catch (e: Exception) {
        }
    }

}
