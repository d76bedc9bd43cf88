/*
 * Horizontal scroll view that keeps an attached single-line chart in step with its scroll
 * position. Every draw pass recomputes the current offset and the farthest reachable offset and
 * hands both to the chart. The chart can be set through chartViewXt or setTodayChartView, and both
 * write the same field.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import kotlin.jvm.JvmOverloads
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjIndexHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    companion object{
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }
    private var chartView: QjSingleLineChartView? = null

    var chartViewXt: QjSingleLineChartView?
        get() {
            return chartView
        }
        set(value) {
            this.chartView = value
        }

    fun updateChartPosition() {
        // 可滚动水平距离  即为Canvas的X轴
        val scrollX = computeHorizontalScrollOffset()
        // 计算最大滚动的距离
        // computeHorizontalScrollRange()是当前所有内容的宽度;
        val screenWidth = computeHorizontalScrollRange() - ScreenUtils.screenWidth(context)
        // 额外加上60dp
        val maxScrollWidth = screenWidth + ScreenUtils.dpToPx(context, 60f)
        // Example: content 1500 px wide on a 1080 px screen, with 60dp at 180 px, gives a maximum
        // of 420 + 180 = 600. Nothing is sent while no chart is attached.
        chartView?.setScrollOffset(scrollX, maxScrollWidth.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateChartPosition()
    }

    fun setTodayChartView(qjLineChartView: QjSingleLineChartView?) {
        chartView = qjLineChartView
    }
}
