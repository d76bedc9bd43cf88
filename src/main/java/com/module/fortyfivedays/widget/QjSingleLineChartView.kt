/*
 * Draws a wide, horizontally scrolled line chart of daily average temperatures, with a vertical
 * marker, a tooltip and a highlighted point that follow the scroll position. setTempDay loads the
 * data and resizes the position arrays, and onMeasure sizes the view from the point count. On each
 * onDraw, x and y positions are recomputed, the marker is drawn at getScrollBarX, and drawChart
 * draws each point's curve segment, gradient fill, dashed grid lines and date label through
 * drawSegment. While drawSegment runs, it writes pointX, pointY and temperatureDesc for whichever
 * segment holds the marker, and drawChart reads them after its loop to draw the tooltip and dot.
 * setScrollOffset feeds offset and maxOffset into the marker position and the tooltip side.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.comm.common_res.entity.D45RainDayInfo
import com.taldalin.tianqi.R

import kotlin.math.abs

import unnamed.DisplayUtils
import unnamed.StringDecoder

class QjSingleLineChartView : View {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    var notDouble = false
    /**
     * Replaced by setTempDay, this count drives the measured width, the x positions and the
     * scroll-bar range.
     */
    var pointCount : Int = 45//点数量
    /**
     * Copied from height in initXPositions on every draw, so computeYPositions must run after it.
     */
    var viewHeight = 0
    private var textSize = 0f
    private var pointRadius = 0f
    private var spacing = 0f
    private var padding = 0f

    var lineColor = 0
    var pointColor = 0
    var highlightColor = 0
    var density = 0f
    var edgeMargin = 0f
    /**
     * Two-element buffer reused by findYOnPath for PathMeasure.getPosTan, allocated in initPaints.
     */
    lateinit var posTan:FloatArray
    var temperatureDesc:String? = null//温度描述
    /**
     * pointX and pointY hold the curve point under the scroll marker; they keep their last values
     * when no segment contains the marker.
     */
    var pointX = 0f
    var pointY = 0f

    /**
     * offset and maxOffset come only from setScrollOffset; their ratio places the marker and picks
     * the tooltip side.
     */
    var offset = 0
    var maxOffset = 0

    //提示框与点之间的间距(dp)
    private var xMarginDp = 0

    //获取x坐标位置
    var xPositions = FloatArray(pointCount) //用于显示的点x位置记录

    //获取y坐标位置
    var yPositions = FloatArray(pointCount) //用于显示的点y位置记录

    //温度数据列表
    val dayInfos: MutableList<D45RainDayInfo> = ArrayList(pointCount)

    //提示框高度(dp)
    private val heightDp = 28

    //单个柱形图的宽
    private val columnWidth = dpToPx(25).toFloat()

    //第一个和最后一个点向两边扩展的距离
    private val leftPadding = dpToPx(15)
    private val rightPadding = dpToPx(10)

    //背景填充默认颜色
    private val defaultColor = 0x45A8FF

    //判断底部是否有数据  default有数据
    var hasData = true

    //底部留出空间给日期的显示
    val bottomPadding = dpToPx(36)
    /**
     * All paints are created in initPaints, which init calls, so the !! uses below hold after
     * construction.
     */
    var linePaint: Paint? = null
    var pointPaint: Paint? = null
    var datePaint: Paint? = null
    var shadowPaint: Paint? = null
    var dashPaint: Paint? = null
    var textPaint: Paint? = null
    var tipPaint: Paint? = null
    var middleLinePaint: Paint? = null
    var fillPaint: Paint? = null

    /**
     * This constructor requires an AttributeSet, so the view is created with attributes, such as
     * from a layout.
     */
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    /**
     * Also reserved above the highest point in computeYPositions, so the tooltip box fits over it.
     */
    private fun getFloatHeight(): Int {
        return dpToPx(heightDp)
    }

    /**
     * xMarginDp is 0 here, so this returns 0 px and the tooltip touches its anchor.
     */
    private fun getFloatXMargin(): Int {
        return dpToPx(xMarginDp)
    }


    /**
     * Maps the lowest average to the baseline (viewHeight - halfH - bottomPadding) and the highest
     * to halfH + tooltip height. For example, viewHeight 300, halfH 6, bottomPadding 108, tooltip
     * 84 give chartH 96; temps 10..20 give ratio 9.6, so 15 maps to y 138. Equal temps give ratio
     * 0 and a flat baseline line. Fewer than two items leave yPositions unchanged.
     */
    fun computeYPositions(){
        //数据量至少2个数据
        if (dayInfos.size < 2) return;
        var minVals = dayInfos[0].avgTemp
        var maxVals = dayInfos[0].avgTemp
        for (dayInfo in dayInfos) {
            if (dayInfo.avgTemp < minVals) {
                minVals = dayInfo.avgTemp
            }
            if (dayInfo.avgTemp > maxVals) {
                maxVals = dayInfo.avgTemp
            }
        }

        val halfH = pointRadius + edgeMargin
        val chartH = viewHeight - halfH * 2 - bottomPadding - getFloatHeight()
        val extremumDis = maxVals - minVals
        val ratio = if (extremumDis == 0f) 0f else chartH / extremumDis
        for (i in dayInfos.indices) {
            // Indexing is valid because setTempDay sizes yPositions to dayInfos.
            yPositions[i] = viewHeight - (dayInfos[i].avgTemp - minVals) * ratio - halfH - bottomPadding
        }
    }

    fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Rounds half away from zero, e.g. 25 dp at density 2.75 is 68.75 + 0.5, which gives 69
        // px.
        return (dp * density + if (dp >= 0) 0.5f else -0.5f).toInt()
    }

    fun drawDateLabel(canvas: Canvas, xAxi: Float, dataBean: D45RainDayInfo?) {
        if (dataBean == null) return
        // Width is measured with linePaint but drawn with datePaint; x is the point's x plus
        // leftPadding, less half that width, and the baseline sits 12 dp plus half the text height
        // above the bottom.
        val bounds = measureText(dataBean!!.dateDesc, linePaint)
        val txtW = bounds.width()
        val txtH = bounds.height()
        canvas!!.drawText(
            dataBean.dateDesc,
            xAxi + leftPadding - txtW / 2,
            (height - dpToPx(12) - txtH / 2).toFloat(), datePaint!!
        )
    }

    //绘制图表
    fun drawChart(
        canvas: Canvas,
        shadowColor: Int,
        lineColor: Int,
        pointColor: Int,
        temp: List<D45RainDayInfo>?,
        yAxis: FloatArray,
        type: Int
    ) {
        // 设置画线颜色
        linePaint!!.color = lineColor
        pointPaint!!.color = pointColor
        shadowPaint!!.color = highlightColor
        val startp = Point()
        val endp = Point()
        // temp must be non-null; each index draws the segment from point i to i+1, and the last
        // index's regular segment returns early.
        for (i in 0..temp!!.size-1) {
            drawSegment(i, i, startp, endp, yAxis, canvas, pointColor, temp[i])
            // Adds up to five dashed horizontal lines, one per index 1..5, spaced at a fifth of
            // (height - 44 dp). With fewer than six items, fewer lines appear.
            if (i != 0 && i < 6) {
                val dashedLine = Path()
                dashedLine.moveTo(
                    0f,
                    DisplayUtils.dp2px(context, 0f) + (height - DisplayUtils.dp2px(context, 44f)) / 5 * i.toFloat()
                )
                dashedLine.lineTo(
                    width.toFloat(),
                    DisplayUtils.dp2px(context, 0f) + (height - DisplayUtils.dp2px(context, 44f)) / 5 * i.toFloat()
                )
                canvas.drawPath(dashedLine, dashPaint!!)
            }

            // The first point also gets a lead-in segment from leftPadding, and the last a tail
            // segment. A single item gets only the lead-in.
            if(i == 0){
                drawSegment(-1, i, startp, endp, yAxis, canvas, pointColor, temp[i])
            }else if(i == temp.size-1){
                drawSegment(-2, i, startp, endp, yAxis, canvas, pointColor, temp[i])
            }
        }
        // Runs after the loop so the tooltip and dot use the marker point found by the last
        // matching segment; the dot gets a white halo 3 px wider.
        drawTooltip(canvas, pointX, pointY - dpToPx(3), temperatureDesc)
        canvas.drawCircle(pointX, pointY, pointRadius + 3, shadowPaint!!)
        canvas.drawCircle(pointX, pointY, pointRadius, pointPaint!!)
    }

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    //绘制温度提示信息
    fun drawTooltip(canvas: Canvas, x: Float, y: Float, text: String?) {
        // An empty or null description, such as when no point lies near the marker, skips the
        // tooltip.
        if (TextUtils.isEmpty(text)) return

        val topMargin = getFloatXMargin()
        val drawHeight = getFloatHeight()

        tipPaint!!.textSize = spToPx(12).toFloat()
        var rect: Rect = measureText(text!!, tipPaint)
        val textWidth = rect.width()
        var leftX = x.toInt() + topMargin
        // The box is the text width plus 20 dp wide and placed right of x by default.
        var rightX = x.toInt() + topMargin + textWidth + dpToPx(20)
        var bg = ContextCompat.getDrawable(
            context,
            R.drawable.qj_bg_left_box
        )
        // Flips the box left of x when the unscrolled share of the screen width is under 45 dp
        // plus the text. For example, a 1080 px screen at 0.9 of maxOffset leaves 108 px, less
        // than 135 + 120, so it flips. maxOffset 0 makes float division give NaN (no flip) or
        // infinity (flip).
        if (DisplayUtils.getScreenWidth(context) * (1 - offset * 1.0f / maxOffset) < dpToPx(45) + textWidth) {
            bg = ContextCompat.getDrawable(
                context,
                R.drawable.qj_bg_right_box
            )
            rightX = x.toInt() - topMargin
            leftX = rightX - (dpToPx(20) + textWidth)
        }
        val r = Rect(leftX, y.toInt() - topMargin - drawHeight, rightX, y.toInt() - topMargin)
        bg!!.bounds = r
        bg.draw(canvas)

        //绘制文字
        tipPaint!!.color = Color.WHITE
        // Centers the text inside the box, whose width is textWidth + 20 dp; tipPaint uses the
        // default left alignment.
        val textX = if (leftX < rightX) leftX + (textWidth + dpToPx(20)) / 2 - rect.width() / 2 else rightX + (textWidth + dpToPx(
            20
        )) / 2 - rect.width() / 2
        // Parenthesised math is integer, e.g. box 84 and text height 36 give (84 - 18) / 2 = 33 px
        // above the box bottom, then 1.2 dp lower.
        val textY = (y - topMargin - (drawHeight - rect.height() / 2) / 2).toFloat()
        canvas.drawText(text!!, textX.toFloat(), textY + DisplayUtils.dp2px(context, 1.2f), tipPaint!!)
    }

    /**
     * index -1 draws the lead-in from (leftPadding, y + 10) to point 0. index -2 draws the tail
     * from point i to 150 px right and 30 px down. Any other value joins point i to i + 1.
     */
    fun drawSegment(
        index:Int,
        i: Int,
        startp: Point,
        endp: Point,
        yAxis: FloatArray,
        canvas: Canvas,
        pointColor: Int,
        temp: D45RainDayInfo
    ) {

        if(index == -1){
            startp.x = leftPadding.toInt()
            endp.y = (yAxis[0]).toInt()
            endp.x = (xPositions[0]).toInt()
            startp.y = yAxis[i].toInt()+10
        }else if(index == -2){
            endp.y = (yAxis[i]).toInt()+30
            endp.x = (xPositions[i]).toInt()+150
            startp.x = (xPositions[i]).toInt()
            startp.y = yAxis[i].toInt()
        }else{
            // Uses pointCount, not the list size, to detect the last point.
            if (i >= pointCount - 1) return
            startp.x = (xPositions[i]!!).toInt()
            startp.y = (yAxis[i]).toInt()

            endp.x = (xPositions[i + 1]!!).toInt()
            endp.y = (yAxis[i + 1]).toInt()
        }

        // Both control points share the middle x and take the start and end y, giving flat
        // tangents at each end and a monotone x along the curve, which findYOnPath relies on.
        val centerX = (startp.x + endp.x) / 2
        val p1 = Point()
        val p2 = Point()
        p1.y = startp.y
        p1.x = centerX
        p2.y = endp.y
        p2.x = centerX

        val cubic = Path()
        cubic.moveTo(startp.x.toFloat(), startp.y.toFloat())
        cubic.cubicTo(
            p1.x.toFloat(),
            p1.y.toFloat(),
            p2.x.toFloat(),
            p2.y.toFloat(),
            endp.x.toFloat(),
            endp.y.toFloat()
        )
        canvas.drawPath(cubic, linePaint!!)

        // 绘制线下的阴影部分
        val shadowPath = Path(cubic)
        shadowPath.lineTo(endp.x.toFloat(), endp.y.toFloat())
        shadowPath.lineTo(endp.x.toFloat(), (height - bottomPadding).toFloat())
        shadowPath.lineTo(startp.x.toFloat(), (height - bottomPadding).toFloat())
        shadowPath.close()
        canvas.drawPath(shadowPath, fillPaint!!)


        pointPaint!!.alpha = 255
        // Runs once per drawSegment call, so the first and last labels are drawn twice at the same
        // spot.
        drawDateLabel(canvas, xPositions[i], temp)
        val scrollBarX = getScrollBarX()
        // Points are two columns apart, so the marker is within one columnWidth of the nearest
        // point; at an exact midpoint, the later point wins.
        if (abs(xPositions[i] - scrollBarX) <= columnWidth) {//显示气温数据
            temperatureDesc = temp.temperatureDesc
        }
        if (scrollBarX >= startp.x && scrollBarX <= endp.x) {
            pointX = scrollBarX
            pointY = findYOnPath(scrollBarX, cubic)
        }

    }

    /**
     * Binary search over path length for the point whose x is within 1 px of targetX, stepping mid
     * ± 0.1 so the range shrinks. If the range empties, it returns the constant below.
     */
    fun findYOnPath(targetX: Float, path: Path): Float {
        val pathMeasure = PathMeasure(path, false)
        val pathLength = pathMeasure.length
        var start = 0f
        var end = pathLength
        posTan[0] = 0f
        posTan[1] = 0f

        while (start <= end) {
            val mid = (start + end) / 2.0f
            pathMeasure.getPosTan(mid, posTan, null)
            val x = posTan[0]
            if (abs(targetX - x) < 1) {
                return posTan[1]
            } else if (x > targetX) {
                end = mid - 0.1f
            } else {
                start = mid + 0.1f
            }
        }
        return 1.07374182E9f
    }

    /**
     * maxOffset 0 pins the marker at 10 px. Otherwise offset/maxOffset maps onto
     * leftPadding..leftPadding + chart width, clamped only at the right. For example, 45 points
     * with 75 px columns give 6675 px, so half offset gives 3337.5 + 45.
     */
    fun getScrollBarX():Float{
        if(maxOffset == 0){
            return 10f
        }else{
            var scrollX = (pointCount*2-1)*columnWidth*offset / maxOffset + leftPadding
            if(scrollX>=(leftPadding+ (pointCount*2-1)*columnWidth)){
                scrollX = leftPadding+ (pointCount*2-1)*columnWidth
            }
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scrollX +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxOffset +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + offset
            )
            return scrollX
        }
    }

    //计算文本的宽度和高度
    fun measureText(text: String?, paint: Paint?): Rect {
        val rect = Rect()
        paint!!.getTextBounds(text!!, 0, text.length, rect)
        return rect
    }

    /**
     * Each point takes two columns, less one: 45 points give 89 columns.
     */
    fun getChartWidth(length: Int): Float {
        return columnWidth * (length*2-1)
    }

    fun initPaints() {
        density = resources.displayMetrics.density

        textSize = 12 * resources.displayMetrics.scaledDensity
        pointRadius = 3 * density
        spacing = 5 * density
        edgeMargin = pointRadius
        padding = 10 * density
        posTan = FloatArray(2)

        lineColor = getResources().getColor(R.color.xt_angling_site_line_color)
        pointColor = getResources().getColor(R.color.xt_angling_site_line_color)
        highlightColor = getResources().getColor(R.color.white)

        val tipColor = getResources().getColor(R.color.white)
        linePaint = Paint()
        linePaint!!.isAntiAlias = true
        linePaint!!.strokeWidth = 2 * density + 0.5f
        linePaint!!.style = Paint.Style.STROKE

        pointPaint = Paint()
        shadowPaint = Paint()
        pointPaint!!.isAntiAlias = true
        shadowPaint!!.isAntiAlias = true

        //提示文本绘制
        textPaint = Paint()
        textPaint!!.isAntiAlias = true
        textPaint!!.color = tipColor
        textPaint!!.textSize = textSize
        textPaint!!.textAlign = Paint.Align.CENTER

        //日期显示
        datePaint = Paint()
        datePaint!!.isAntiAlias = true
        datePaint!!.color = getResources().getColor(R.color.xt_angling_txt_color)
        datePaint!!.textSize = textSize
        datePaint!!.textAlign = Paint.Align.CENTER

        tipPaint = Paint()
        tipPaint!!.isAntiAlias = true
        tipPaint!!.color = tipColor
        tipPaint!!.textSize = textSize

        //中线paint
        middleLinePaint = Paint()
        middleLinePaint!!.isAntiAlias = true
        middleLinePaint!!.color = getResources().getColor(R.color.xt_angling_middle_line_color)
        middleLinePaint!!.style = Paint.Style.STROKE
        middleLinePaint!!.strokeWidth = 1 * density + 0.5f

        //横向虚线
        dashPaint = Paint()
        dashPaint!!.isAntiAlias = true
        dashPaint!!.color = getResources().getColor(R.color.xt_angling_h_line_color)
        dashPaint!!.style = Paint.Style.STROKE
        dashPaint!!.strokeWidth = 0.5f * density
        dashPaint!!.pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)

        //绘制填充区域的背景色
        //创建一个画笔
        fillPaint = Paint()
        fillPaint!!.isAntiAlias = true
        fillPaint!!.style = Paint.Style.FILL
        // The gradient runs from y 0 in view coordinates and CLAMP keeps it transparent beyond its
        // end, so the fill fades by distance from the view top, not from the curve.
        val linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            DisplayUtils.scaledSize(context, 160f) * 1f,
            lineColor, getResources().getColor(R.color.transparent), Shader.TileMode.CLAMP
        )
        fillPaint!!.shader = linearGradient
    }

    /**
     * Places point i at columnWidth × (2i + 1), centered in every second column: 75, 225, 375 px
     * for 75 px columns.
     */
    fun initXPositions() {
        viewHeight = height
        var viewWight = width
        val markX: Float = columnWidth
        for (i in 0 until pointCount){
            xPositions[i] = markX*(i*2+1)
        }
    }

    /**
     * Runs after the property initializers above it, so sizes and paints exist before any measure
     * or draw.
     */
    init {
        //初始化画笔
        initPaints()
    }

    /**
     * Stores the scroll position and its range, then redraws so the marker, tooltip and
     * highlighted point move.
     */
    fun setScrollOffset(offset:Int, maxOffset:Int){
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + offset +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxOffset
        )
        this.offset = offset
        this.maxOffset = maxOffset
        invalidate()
    }

    //sp转px
    fun spToPx(sp: Int): Int {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // Same rounding as dpToPx but with scaledDensity, so it follows the user's font scale.
        return (sp * scaledDensity + if (sp >= 0) 0.5f else -0.5f).toInt()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        try {
            // Positions are rebuilt each frame; initXPositions must precede computeYPositions
            // because it sets viewHeight.
            initXPositions()
            computeYPositions()

            //绘制滚动条
           canvas.drawLine(getScrollBarX(), 0f, getScrollBarX(), (height - bottomPadding).toFloat(), middleLinePaint!!)
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                drawChart(
                    canvas,
                    R.color.xt_singling_site_shadow_color,
                    lineColor,
                    pointColor,
                    dayInfos,
                    yPositions,
                    0
                )
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    // 宽度由点数量决定，高度使用默认测量值
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var w = 0
        var h = 0
        w = (getChartWidth(pointCount) + leftPadding+rightPadding).toInt()
        h = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(w, h)
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + w +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oldw +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oldh
        )
    }

    /**
     * Replaces the data, point count and both position arrays together, keeping their lengths
     * equal; the method does not itself call requestLayout or invalidate.
     */
    fun setTempDay(tempDay: List<D45RainDayInfo>) {
        hasData = true
        this.dayInfos.clear()
        this.dayInfos.addAll(tempDay)
        this.pointCount = tempDay.size
        this.xPositions = FloatArray(this.pointCount)
        this.yPositions = FloatArray(this.pointCount)
    }
}
