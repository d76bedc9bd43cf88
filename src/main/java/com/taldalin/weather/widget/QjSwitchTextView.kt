/*
 * A two-button toggle. Tapping a button hides it and shows the other, then reports index 0 or 1 to
 * changeListener. The chart option is gated by canSecondSelect; when it is blocked,
 * noCanSelectedListener is invoked instead. setSelected does the same switching from code, keeps
 * selectedIndex and skips repeats.
 */
package com.taldalin.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.taldalin.tianqi.R

/**
 * @Des 两个TextView切换View
 * @ClassName: QjSwitchTextView
 **/
class QjSwitchTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var listButton: TextView
    lateinit var chartButton: TextView

    //防止重复点击
    @JvmField
    var selectedIndex = 0

    //是否可以选择第二个
    @JvmField
    var canSecondSelect = true
    @JvmField
    var changeListener: ((index: Int) -> Unit)? = null
    @JvmField
    var noCanSelectedListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.qj_layout_switch_textview, this)
        listButton = findViewById<TextView>(R.id.buttonList)!!
        chartButton = findViewById<TextView>(R.id.buttonChart)!!
        listButton.setOnClickListener {
            Tracker.onClick(it)
            handleListClick()
        }
        chartButton.setOnClickListener {
            Tracker.onClick(it)
            handleChartClick()
        }
        notifyDefaultSelection()
    }

    /**
     * Taps do not update selectedIndex, so setSelected's repeat check compares only against the
     * last value that setSelected stored.
     */
    private fun handleListClick() {
        switchVisibility(listButton, chartButton)
        changeListener?.invoke(0)
    }

    private fun handleChartClick() {
        if (canSecondSelect) {
            switchVisibility(chartButton, listButton)
            changeListener?.invoke(1)
        } else {
            noCanSelectedListener?.invoke()
        }
    }

    /**
     * The chosen button is hidden and the other is shown, so the visible button is always the one
     * that switches away; for example, setSelected(1) hides chartButton and shows listButton.
     */
    fun switchVisibility(selectedView: TextView?, cancelView: TextView?) {
        selectedView?.visibility = GONE// 当前隐藏
        cancelView?.visibility = VISIBLE // 另一个设置为可见
    }

    /**
     * When called from init, changeListener is still null; later calls report index 0 to whatever
     * listener is set by then.
     */
    fun notifyDefaultSelection() {
        changeListener?.invoke(0)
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
     * Any index other than 0 counts as 1. With selectedIndex 0 and canSecondSelect true,
     * setSelected(2) sets it to 1. When canSecondSelect is false, a nonzero index does nothing and
     * does not notify noCanSelectedListener.
     */
    fun setSelected(index: Int) {
        if (index == selectedIndex) {
            return
        }
        if (index == 0) {
            selectedIndex = 0
            switchVisibility(listButton, chartButton)
            changeListener?.invoke(0)
        } else if (canSecondSelect) {
            selectedIndex = 1
            switchVisibility(chartButton, listButton)
            changeListener?.invoke(1)
        }
    }

    /**
     * Sizes are taken in dip units.
     */
    fun setTextSize(size: Float) {
        listButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        chartButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}
