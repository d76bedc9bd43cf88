/*
 * Draws one column of a weather index chart: two concentric circles at the horizontal center,
 * placed vertically by currentValue between minValue and maxValue, and, unless final is set or
 * nextValue is null, a curve from them to the right edge at nextValue's height. Both values pass
 * through the companion interpolate function, which maps into a fixed pixel band rather than the
 * view's height. updateValues must be called before anything is drawn; it stores every setting,
 * recolors the lazily built paints and requests a redraw.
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
import unnamed.DimenUtil
import unnamed.IndexCircle1PaintFactory
import unnamed.IndexCircle2PaintFactory
import unnamed.IndexLinePaintFactory
import unnamed.StringDecoder

class QjWeatherIndexChartView constructor(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    var init: Boolean = false

    var minValue: Float = 1f
    var maxValue: Float = 9f
    var currentValue: Float = 1f
    /**
     * Nullable although updateValues only accepts a non-null Float; onDraw still skips the curve
     * when it is null.
     */
    var nextValue: Float? = 9f

    /**
     * Pixel bounds of the plotted band, read from dimension resources in init unless updateValues
     * overrides them; they are not scaled to the view's height.
     */
    var startEnableY: Float = 0f
    var endEnableY: Float = 0f

    /**
     * When false the circles are left out and only the curve, if any, is drawn.
     */
    var needDrawCircle: Boolean = false
    var circleCenterRadius: Int = 0
    var circleOutRadius: Int = 0
    var lineWidth: Int = 0
    var circleCenterColor: Int = 0
    var circleOutColor: Int = 0
    var lineColor: Int = 0

    var final: Boolean = false

    init {
        startEnableY = DimenUtil.dimenToPx(this.context, R.dimen.dp_12).toFloat()
        endEnableY = DimenUtil.dimenToPx(this.context, R.dimen.dp_54).toFloat()

        needDrawCircle = true
        circleCenterRadius = DimenUtil.dimenToPx(this.context, R.dimen.dp_3)
        circleOutRadius = DimenUtil.dimenToPx(this.context, R.dimen.dp_5)
        lineWidth = DimenUtil.dimenToPx(this.context, R.dimen.dp_2)
        circleCenterColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        circleOutColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Optional arguments default to the current fields, so repeated calls keep earlier settings;
     * finalFlag is the exception and falls back to false whenever it is omitted.
     */
    fun updateValues(
        minValue: Float,
        maxValue: Float,
        currentValue: Float,
        nextValue: Float,

        startEnableY: Float = this.startEnableY,
        endEnableY: Float = this.endEnableY,

        needDrawCircle: Boolean = this.needDrawCircle,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,

        finalFlag: Boolean = false
    ) {

        this.init = true
        this.minValue = minValue
        this.maxValue = maxValue
        this.currentValue = currentValue
        this.nextValue = nextValue

        this.startEnableY = startEnableY
        this.endEnableY = endEnableY

        this.needDrawCircle = needDrawCircle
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

        requestLayout()
        invalidate()
    }

    val circle1Paint: Paint by lazy(IndexCircle1PaintFactory(this))

    val circle2Paint: Paint by lazy(IndexCircle2PaintFactory(this))

    val linePaint: Paint by lazy(IndexLinePaintFactory(this))

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!init) return

        val h: Float = height.toFloat()
        val w: Float = width.toFloat()

        val centerX: Float = w / 2

        // Computed before the final check because the circles need it even when no curve is drawn.
        val currentY = interpolate(
            currentValue, maxValue, minValue, startEnableY, endEnableY
        )

        // The !! below is reached only after this null check; the property is re-read there
        // because Kotlin cannot smart-cast a mutable property.
        if (!final && nextValue != null) {
            val nextY = interpolate(
                nextValue!!, maxValue, minValue, startEnableY, endEnableY
            )

            val startPt: Point = Point().apply {
                x = centerX.toInt()
                y = currentY.toInt()
            }
            val endPt: Point = Point().apply {
                x = w.toInt()
                y = nextY.toInt()
            }

            // Control points at the midpoint x, holding the start and end heights, give the curve
            // horizontal tangents at both the dot and the right edge.
            val midX: Int = (startPt.x + endPt.x) / 2

            val firstSplitPt: Point = Point().apply {
                x = midX
                y = startPt.y
            }
            val secondSplitPt: Point = Point().apply {
                x = midX
                y = endPt.y
            }

            val path = Path().apply {
                moveTo(startPt.x.toFloat(), startPt.y.toFloat())
                cubicTo(
                    firstSplitPt.x.toFloat(),
                    firstSplitPt.y.toFloat(),
                    secondSplitPt.x.toFloat(),
                    secondSplitPt.y.toFloat(),
                    endPt.x.toFloat(),
                    endPt.y.toFloat()
                )
            }
            canvas.drawPath(path, linePaint)
        }

        // Drawn after the curve so the circles cover its start, outer circle first and center
        // circle on top.
        if (needDrawCircle) {
            canvas.drawCircle(centerX, currentY, circleOutRadius.toFloat(), circle2Paint)
            canvas.drawCircle(centerX, currentY, circleCenterRadius.toFloat(), circle1Paint)
        }
    }

    companion object {
        // Maps a value onto the range between startEnableY and endEnableY; the maximum lies at startEnableY
        fun interpolate(
            currentValue: Float,
            maxValue: Float,
            minValue: Float,
            startEnableY: Float,
            endEnableY: Float
        ): Float {
            // With startEnableY 12, endEnableY 54, max 9 and min 1, value 5 gives 12 + 42 × 4 / 8
            // = 33, 9 gives 12 and 1 gives 54; values outside the range fall outside the band, and
            // equal bounds return the midpoint, here 33, instead of dividing by zero.
            return if (maxValue != minValue) {
                startEnableY + (endEnableY - startEnableY) * (maxValue - currentValue) / (maxValue - minValue)
            } else {
                (startEnableY + endEnableY) / 2
            }
        }
    }

}
