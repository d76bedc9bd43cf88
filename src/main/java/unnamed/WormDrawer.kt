package unnamed

import android.graphics.Canvas
import android.graphics.RectF

class WormDrawer(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer2(
    indicatorOptions
) {
    private val rect: RectF

    override fun draw(canvas: Canvas) {
        if (options.getGravity() > 1) {
            drawInactiveCircles(canvas)
            drawAnimatedIndicator(canvas)
        }
    }

    override fun getIndicatorType(): Int {
        return maxValue.toInt() + 6
    }

    fun drawCircle(canvas: Canvas, coordinateX: Float, coordinateY: Float, radius: Float) {
        val offset = 3f
        canvas.drawCircle(coordinateX + offset, coordinateY + offset, radius, paint)
    }

    fun drawSlideForward(canvas: Canvas) {
        val position = options.getAnimDuration()
        val progress = options.getScaleFactor()
        val coordinateX = DensityUtil2.getCoordinateX(options, maxValue, position)
        val coordinateY = DensityUtil2.getCoordinateY(maxValue)
        val nextCoordinateX = DensityUtil2.getCoordinateX(
            options,
            maxValue,
            ((position + 1) % options.getGravity())
        )
        val animationOffset = (nextCoordinateX - coordinateX) * progress
        drawCircle(canvas, coordinateX + animationOffset, coordinateY, (options.getCheckedWidth() / 2).toFloat())
    }

    fun drawSlideBack(canvas: Canvas) {
        val position = options.getAnimDuration()
        val progress = options.getScaleFactor()
        val coordinateX = DensityUtil2.getCoordinateX(options, maxValue, position)
        val coordinateY = DensityUtil2.getCoordinateY(maxValue)
        val color = argbEvaluator?.evaluate(
            progress,
            options.getCheckedColor(),
            options.getNormalColor()
        ) as Int
        paint.color = color
        drawCircle(canvas, coordinateX, coordinateY, (options.getNormalWidth() / 2).toFloat())
        paint.color = argbEvaluator?.evaluate(
            1 - progress,
            options.getCheckedColor(),
            options.getNormalColor()
        ) as Int
        val x = if (position == options.getGravity() - 1) {
            DensityUtil2.getCoordinateX(options, maxValue, 0)
        } else {
            coordinateX + options.getCornerRadius() + options.getNormalWidth()
        }
        drawCircle(canvas, x, coordinateY, (options.getCheckedWidth() / 2).toFloat())
    }

    fun drawInactiveCircles(canvas: Canvas) {
        val radius = (options.getNormalWidth() / 2).toFloat()
        paint.color = options.getNormalColor()
        for (i in 0 until options.getGravity()) {
            val coordinateX = DensityUtil2.getCoordinateX(options, maxValue, i)
            val coordinateY = DensityUtil2.getCoordinateY(maxValue)
            drawCircle(canvas, coordinateX, coordinateY, radius)
        }
    }

    fun drawWormStretch(canvas: Canvas) {
        val position = options.getAnimDuration()
        val progress = options.getScaleFactor()
        val coordinateX = DensityUtil2.getCoordinateX(options, maxValue, position)
        val coordinateY = DensityUtil2.getCoordinateY(maxValue)
        if (progress < 1f) {
            val color = argbEvaluator?.evaluate(
                progress,
                options.getCheckedColor(),
                options.getNormalColor()
            ) as Int
            paint.color = color
            val radius = (options.getCheckedWidth() / 2) - ((options.getCheckedWidth() / 2) - (options.getNormalWidth() / 2)) * progress
            drawCircle(canvas, coordinateX, coordinateY, radius)
        }
        if (position == options.getGravity() - 1) {
            paint.color =
                argbEvaluator?.evaluate(
                    progress,
                    options.getNormalColor(),
                    options.getCheckedColor()
                ) as Int
            val radius = (minValue / 2) + ((maxValue / 2) - (minValue / 2)) * progress
            drawCircle(canvas, maxValue / 2f, coordinateY, radius.toFloat())
        } else if (progress > 0f) {
            paint.color =
                argbEvaluator?.evaluate(
                    progress,
                    options.getNormalColor(),
                    options.getCheckedColor()
                ) as Int
            val radius =
                ((options.getNormalWidth() / 2) + ((options.getCheckedWidth() / 2) - (options.getNormalWidth() / 2)) * progress).toFloat()
            val x = coordinateX + options.getCornerRadius() + options.getNormalWidth()
            drawCircle(canvas, x, coordinateY, radius)
        }
    }

    fun drawAnimatedIndicator(canvas: Canvas) {
        paint.color = options.getCheckedColor()
        // 按滑动模式选择绘制方式
        when (options.getOrientation()) {
            0, 2 -> drawSlideForward(
                canvas
            )

            3 -> drawRoundWorm(canvas)
            4 -> drawWormStretch(canvas)
            5 -> drawSlideBack(canvas)
        }
    }

    fun drawRoundWorm(canvas: Canvas) {
        val normalWidth = options.getNormalWidth().toFloat()
        val progress = options.getScaleFactor()
        val position = options.getAnimDuration()
        val cornerRadius = (options.getCornerRadius() + options.getNormalWidth()).toFloat()
        val centerX = DensityUtil2.getCoordinateX(options, maxValue, position)

        // 左侧起始点
        val leftStart = centerX + (cornerRadius * (progress - 0.5f) * 2f).coerceAtLeast(0f)

        // 右侧结束点
        val rightEnd = centerX + (cornerRadius * progress * 2f).coerceAtMost(
            cornerRadius
        ) + (options.getNormalWidth() / 2) + 3

        val finalLeft = leftStart - (options.getNormalWidth() / 2) + 3
        val finalRight = rightEnd

        rect[finalLeft, 3f, finalRight] = normalWidth + 3
        canvas.drawRoundRect(rect, normalWidth, normalWidth, paint)
    }

    init {
        rect = RectF()
    }
}
