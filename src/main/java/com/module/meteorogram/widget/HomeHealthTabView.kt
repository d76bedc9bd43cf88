/*
 * Shows a row of four tabs whose labels and click areas are paired by position in viewList and
 * clickList, so index i names the same tab in both lists. A click on any area goes through
 * setSelectItem, which restyles the old and new labels and swaps the strip's background image, and
 * then hands the index to callback. selectIndex is the one piece of shared state. It starts at 0,
 * so nothing is restyled until a different index is chosen.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.applog.tracker.Tracker
import com.module.meteorogram.databinding.QjLayoutHomeHealthTabBinding
import com.taldalin.tianqi.R

import unnamed.getViewColor

class HomeHealthTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var binding: QjLayoutHomeHealthTabBinding
    var viewList = ArrayList<TextView>()
    var clickList = ArrayList<ConstraintLayout>()
    var selectIndex = 0
    var callback:((index:Int) -> Unit)? = null

    init {
        binding = QjLayoutHomeHealthTabBinding.inflate(LayoutInflater.from(context), this, true)
        viewList.add(binding.textFirstName)
        viewList.add(binding.textSecondName)
        viewList.add(binding.textThirdName)
        viewList.add(binding.textFourthName)
        clickList.add(binding.layoutFirstTab)
        clickList.add(binding.layoutSecondTab)
        clickList.add(binding.layoutThirdTab)
        clickList.add(binding.layoutFourthTab)
        initClickListener()
    }

    /**
     * Selection is updated before callback runs, so a listener that reads selectIndex sees the new
     * tab. Tracker.onClick reports the click before either step.
     */
    fun initClickListener() {
        clickList.forEachIndexed{ index, constraintLayout ->
            constraintLayout.setOnClickListener {
                Tracker.onClick(it)
                setSelectItem(index)
                callback?.invoke(index)
            }
        }
    }

    /**
     * Choosing the index that is already selected does nothing. index must be 0 to 3, because any
     * other value fails on viewList before the background switch is reached. The else branch
     * therefore only ever serves the fourth tab.
     */
    fun setSelectItem(index:Int){
        if(selectIndex != index){
            viewList[selectIndex].typeface = Typeface.DEFAULT
            viewList[selectIndex].setTextColor(getViewColor(R.color.app_theme_text_color_50))
            selectIndex = index
            viewList[selectIndex].setTextColor(getViewColor(R.color.app_theme_blue_color))
            viewList[selectIndex].typeface = Typeface.DEFAULT_BOLD
            when(index){
                0 -> {
                    binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_first)
                }
                1 -> {
                    binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_second)
                }
                2 -> {
                    binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_third)
                }
                else -> {
                    binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_fourth)
                }
            }
        }
    }


}
