/*
 * Selects one of two buttons, like QjSwitchTextView. Here the selected button gets a checked
 * background and white text, and the other gets a transparent background and half-white text;
 * neither is hidden. Nothing here inflates a layout or assigns listButton or chartButton, so
 * whoever builds the view must set both before calling setSelected or setTextSize.
 */
package com.taldalin.weather.widget

import android.graphics.Color
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taldalin.tianqi.R

/**
 * @Des 两个TextView切换View
 * @ClassName: QjSwitchView
 **/
class QjSwitchView protected constructor(context: android.content.Context) : FrameLayout(context) {
    lateinit var listButton: TextView
    lateinit var chartButton: TextView
    @JvmField
    var selectedIndex = 0 //防止重复点击
    @JvmField
    var canSecondSelect = false
    @JvmField
    var changeListener: ((index: Int) -> Unit)? = null
    @JvmField
    var noCanSelectedListener: (() -> Unit)? = null

    fun highlightSelected(selectedView: TextView?, cancelView: TextView?) {
        selectedView?.setBackgroundResource(R.drawable.qj_bg_button_fortyfive_33_checked)
        selectedView?.setTextColor(ContextCompat.getColor(context, R.color.white))
        cancelView?.setBackgroundColor(Color.TRANSPARENT)
        cancelView?.setTextColor(ContextCompat.getColor(context, R.color.white_50))
    }

    fun setCanSecondSelect(bool: Boolean) {
        canSecondSelect = bool
    }

    fun setOnChangeListener(changeListener: ((index: Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        this.noCanSelectedListener = noCanSelectListener
    }

    /**
     * Repeats are skipped, and any nonzero index counts as 1. From selectedIndex 0, setSelected(1)
     * is applied only if canSecondSelect is true, and then it highlights chartButton and reports
     * 1.
     */
    fun setSelected(index: Int) {
        if (index == selectedIndex) {
            return
        }
        if (index == 0) {
            selectedIndex = 0
            highlightSelected(listButton, chartButton)
            changeListener?.invoke(0)
        } else if (canSecondSelect) {
            selectedIndex = 1
            highlightSelected(chartButton, listButton)
            changeListener?.invoke(1)
        }
    }

    /**
     * Inside with, this refers to size, so both buttons get the same dip value.
     */
    fun setTextSize(size: Float) = with(size) {
        listButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this)
        chartButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this)
    }


}
