/*
 * Tab title for a pager indicator that switches between bold 18sp text when selected and regular
 * 16sp text in the other state. With more than five tabs it adds 20dp of side padding, for example
 * six tabs gives each title 20dp left and right.
 */
package com.module.livinindex.wight

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import unnamed.DisplayUtils

class QjLifeIndexIndicatorTitleView(context: Context?, tabList: MutableList<String>?) :
        ColorTransitionPagerTitleView(context) {

    init {
        if (tabList != null && tabList.size > 5) {
            val dp20 = DisplayUtils.toPx(context!!, 20f)
            setPadding(dp20, 0, dp20, 0)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        textSize = 18F
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun c(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Only passes through to the superclass.
        super.c(index, totalCount, leavePercent, leftToRight)
    }

    override fun a(index: Int, totalCount: Int) {
        textSize = 16F
        typeface = Typeface.DEFAULT
    }
}
