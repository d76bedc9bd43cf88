/*
 * Draws one column of a 15-day temperature chart: two concentric circles at the horizontal center,
 * placed vertically by currentTemp within minTemp..maxTemp, and, unless final is set, a curve from
 * them to the right edge at the height nextTemp maps to. updateValues stores the values, recolors
 * the lazily built paints and requests a redraw; onDraw draws nothing before that first call.
 */
package com.taldalin.weather.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import com.taldalin.tianqi.R
import unnamed.ChartPaintFactory
import unnamed.DimenUtil
import unnamed.Home15Circle1PaintFactory
import unnamed.Home15Circle2PaintFactory
import unnamed.StringDecoder

class QjHome15DayChartView constructor(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    var init: Boolean = false
    var minTemp: Int = 6
    var maxTemp: Int = 10
    var currentTemp: Int = 7
    var nextTemp: Int = 10

    /**
     * When true the curve is skipped and only the circles are drawn.
     */
    var final: Boolean = false

    var circleCenterRadius: Int = 0
    var circleOutRadius: Int = 0
    var lineWidth: Int = 0
    var circleCenterColor: Int = 0
    var circleOutColor: Int = 0
    var lineColor: Int = 0

    init {
        circleCenterRadius = DimenUtil.dimenToPx(this.context, R.dimen.dp_3)
        circleOutRadius = DimenUtil.dimenToPx(this.context, R.dimen.dp_5)
        lineWidth = DimenUtil.dimenToPx(this.context, R.dimen.dp_2)
        circleCenterColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        circleOutColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Optional arguments default to the values already held, so callers may pass only the four
     * temperatures; finalFlag instead falls back to false on every call that omits it.
     */
    fun updateValues(
        minTemp: Int, maxTemp: Int,
        currentTemp: Int, nextTemp: Int,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,
        finalFlag: Boolean = false
    ) {

        this.init = true
        this.minTemp = minTemp
        this.maxTemp = maxTemp
        this.currentTemp = currentTemp
        this.nextTemp = nextTemp

        this.circleCenterRadius = circleCenterRadius
        this.circleOutRadius = circleOutRadius
        this.lineWidth = lineWidth
        this.circleCenterColor = circleCenterColor
        this.circleOutColor = circleOutColor
        this.lineColor = lineColor
        
        this.final = finalFlag

        // Assigning the colors also forces the lazy paints to be built on first use.
        circle1Paint.color = circleCenterColor
        circle2Paint.color = circleOutColor
        linePaint.color = lineColor

        // invalidate schedules onDraw with the new values; requestLayout also asks for a new
        // measure and layout pass.
        requestLayout()
        invalidate()
    }

    val circle1Paint: Paint by lazy(Home15Circle1PaintFactory(this))

    val circle2Paint: Paint by lazy(Home15Circle2PaintFactory(this))

    val linePaint: Paint by lazy(ChartPaintFactory(this))

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!init) return

        val h: Float = height.toFloat()
        val w: Float = width.toFloat()

        val centerX: Float = w / 2
        val centerY: Float = h / 2

        var currentY: Float = centerY
        val circleOutRadius: Int = this.circleOutRadius
        // Keeps the outer circle inside the view at both ends of the range
        val availableHeight: Float = h - circleOutRadius
        // Higher temperatures sit higher: with h = 100, r = 5, max 10 and min 6, currentTemp 7
        // gives 5 + 90 × 3 / 4 = 72.5, 10 gives 5 and 6 gives 95; values outside the range land
        // past those bounds, and equal max and min keep centerY to avoid dividing by zero.
        if (maxTemp != minTemp) {
            currentY = circleOutRadius + (availableHeight - circleOutRadius) * (maxTemp - currentTemp) / (maxTemp - minTemp)
        }

        if (!final) {
            var nextY: Float = centerY
            if (maxTemp != minTemp) {
                nextY = circleOutRadius + (availableHeight - circleOutRadius) * (maxTemp - nextTemp) / (maxTemp - minTemp)
            }

            val startPt: Point = Point()
            val endPt: Point = Point()

            startPt.x = centerX.toInt()
            startPt.y = currentY.toInt()

            endPt.x = w.toInt()
            endPt.y = nextY.toInt()

            // Both control points use the midpoint x, one at the start height and one at the end
            // height, so the curve leaves the dot and meets the right edge horizontally.
            val midX: Int = (startPt.x + endPt.x) / 2
            val firstSplitPt: Point = Point()
            val secondSplitPt: Point = Point()

            firstSplitPt.x = midX
            firstSplitPt.y = startPt.y

            secondSplitPt.x = midX
            secondSplitPt.y = endPt.y

            val path = Path()
            path.moveTo(startPt.x.toFloat(), startPt.y.toFloat())
            path.cubicTo(
                firstSplitPt.x.toFloat(),
                firstSplitPt.y.toFloat(),
                secondSplitPt.x.toFloat(),
                secondSplitPt.y.toFloat(),
                endPt.x.toFloat(),
                endPt.y.toFloat()
            )
            canvas.drawPath(path, linePaint)
        }

        // Drawn after the path so the circles cover its start; the outer circle goes first and the
        // center circle on top of it.
        canvas.drawCircle(centerX, currentY, circleOutRadius.toFloat(), circle2Paint)
        canvas.drawCircle(centerX, currentY, circleCenterRadius.toFloat(), circle1Paint)

    }

}
