/*
 * Holds five time labels, each paired with a mark line, and fills them by position from a string
 * array. It also reports where the first and last marks sit, so a seek bar can be aligned to them.
 * firstLine and lastLine are the same views as the first and last entries of lineViews.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.taldalin.tianqi.R

class QjMinWaterTimeLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val timeTexts: Array<TextView?>
    private val lineViews: Array<View?>
    private var firstLine: View? = null
    private var lastLine: View? = null

    init {
        timeTexts = arrayOfNulls(5)
        lineViews = arrayOfNulls(5)
        initViews()
    }

    fun initViews() {
        val view =
            View.inflate(context, R.layout.qj_weather_graphic_min_water_time_view, this)

        timeTexts[0] = view.findViewById(R.id.tvTime1)
        timeTexts[1] = view.findViewById(R.id.tvTime2)
        timeTexts[2] = view.findViewById(R.id.tvTime3)
        timeTexts[3] = view.findViewById(R.id.tvTime4)
        timeTexts[4] = view.findViewById(R.id.tvTime5)

        lineViews[0] = view.findViewById(R.id.viewFirstLine)
        lineViews[1] = view.findViewById(R.id.viewSecondLine)
        lineViews[2] = view.findViewById(R.id.viewThirdLine)
        lineViews[3] = view.findViewById(R.id.viewForthLine)
        lineViews[4] = view.findViewById(R.id.viewLastLine)

        firstLine = view.findViewById(R.id.viewFirstLine)
        lastLine = view.findViewById(R.id.viewLastLine)
    }

    /**
     * Centre of the first mark, in the parent's pixels. Before layout, x and measuredWidth are
     * both 0, so this reads 0.
     */
    val firstTimePosX: Int
        get() {
            return firstLine!!.x.toInt() + firstLine!!.measuredWidth / 2
        }

    /**
     * Uses the right edge of the last mark, not its centre, so the span reaches past the last
     * mark's centre.
     */
    val lastTimePosX: Int
        get() {
            return lastLine!!.x.toInt() + lastLine!!.measuredWidth
        }

    fun setTimeStrings(timeStrings: Array<String?>?) {
        if (timeStrings != null && timeStrings.size != 0) {
            var i = 0
            while (i < timeStrings.size) {
                if (timeTexts.size <= i) {
                    return
                }
                lineViews[i]!!.visibility = VISIBLE
                timeTexts[i]!!.text = timeStrings[i]
                i++
            }
            while (i < lineViews.size) {
                lineViews[i]!!.visibility = GONE
                i++
            }
        }
    }
}
