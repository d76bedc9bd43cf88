/*
 * Draws a page indicator of circles: a row of inactive circles for every index, then one
 * highlighted shape whose style options.orientation selects. Position comes from
 * options.animDuration, progress from options.scaleFactor and the circle count from
 * options.gravity, and all x and y coordinates come from DensityUtil2. Each mode blends colors
 * with argbEvaluator, sets paint and draws through drawCircle or a reused rectangle.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

class WormDrawer(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer2(
    indicatorOptions
) {
    private val rect: RectF

    override fun draw(canvas: Canvas) {
        // With options.gravity of 0 or 1 nothing at all is drawn.
        if (options.gravity > 1) {
            drawInactiveCircles(canvas)
            drawAnimatedIndicator(canvas)
        }
    }

    override fun getIndicatorType(): Int {
        // Example: maxValue 20 gives 26.
        return maxValue.toInt() + 6
    }

    fun drawCircle(canvas: Canvas, coordinateX: Float, coordinateY: Float, radius: Float) {
        // Every circle is shifted 3 px right and down; drawRoundWorm adds the same 3 px to its
        // rectangle.
        val offset = 3f
        canvas.drawCircle(coordinateX + offset, coordinateY + offset, radius, paint)
    }

    fun drawSlideForward(canvas: Canvas) {
        val position = options.animDuration
        val progress = options.scaleFactor
        val coordinateX = DensityUtil2.getCoordinateX(options, maxValue, position)
        val coordinateY = DensityUtil2.getCoordinateY(maxValue)
        val nextCoordinateX = DensityUtil2.getCoordinateX(
            options,
            maxValue,
            ((position + 1) % options.gravity)
        )
        // With progress 0.5 the dot sits halfway between the current and next circle.
        val animationOffset = (nextCoordinateX - coordinateX) * progress
        drawCircle(canvas, coordinateX + animationOffset, coordinateY, (options.checkedWidth / 2).toFloat())
    }

    fun drawSlideBack(canvas: Canvas) {
        val position = options.animDuration
        val progress = options.scaleFactor
        val coordinateX = DensityUtil2.getCoordinateX(options, maxValue, position)
        val coordinateY = DensityUtil2.getCoordinateY(maxValue)
        // The current circle moves from the checked toward the normal color as progress rises,
        // while the target circle below gets the reverse blend.
        val color = argbEvaluator?.evaluate(
            progress,
            options.checkedColor,
            options.normalColor
        ) as Int
        paint.color = color
        drawCircle(canvas, coordinateX, coordinateY, (options.normalWidth / 2).toFloat())
        paint.color = argbEvaluator?.evaluate(
            1 - progress,
            options.checkedColor,
            options.normalColor
        ) as Int
        // From the last position the target is the first circle; otherwise it lies cornerRadius
        // plus normalWidth to the right.
        val x = if (position == options.gravity - 1) {
            DensityUtil2.getCoordinateX(options, maxValue, 0)
        } else {
            coordinateX + options.cornerRadius + options.normalWidth
        }
        drawCircle(canvas, x, coordinateY, (options.checkedWidth / 2).toFloat())
    }

    fun drawInactiveCircles(canvas: Canvas) {
        val radius = (options.normalWidth / 2).toFloat()
        paint.color = options.normalColor
        for (i in 0 until options.gravity) {
            val coordinateX = DensityUtil2.getCoordinateX(options, maxValue, i)
            val coordinateY = DensityUtil2.getCoordinateY(maxValue)
            drawCircle(canvas, coordinateX, coordinateY, radius)
        }
    }

    fun drawWormStretch(canvas: Canvas) {
        val position = options.animDuration
        val progress = options.scaleFactor
        val coordinateX = DensityUtil2.getCoordinateX(options, maxValue, position)
        val coordinateY = DensityUtil2.getCoordinateY(maxValue)
        // At progress 1 the current circle is skipped entirely.
        if (progress < 1f) {
            val color = argbEvaluator?.evaluate(
                progress,
                options.checkedColor,
                options.normalColor
            ) as Int
            paint.color = color
            // Radius shrinks from half checkedWidth to half normalWidth, using integer halves:
            // checkedWidth 20, normalWidth 10 and progress 0.5 give 10 - 5 * 0.5 = 7.5.
            val radius = (options.checkedWidth / 2) - ((options.checkedWidth / 2) - (options.normalWidth / 2)) * progress
            drawCircle(canvas, coordinateX, coordinateY, radius)
        }
        if (position == options.gravity - 1) {
            paint.color =
                argbEvaluator?.evaluate(
                    progress,
                    options.normalColor,
                    options.checkedColor
                ) as Int
            // From the last position a circle at x = maxValue / 2 grows from half minValue to half
            // maxValue.
            val radius = (minValue / 2) + ((maxValue / 2) - (minValue / 2)) * progress
            drawCircle(canvas, maxValue / 2f, coordinateY, radius.toFloat())
        } else if (progress > 0f) {
            paint.color =
                argbEvaluator?.evaluate(
                    progress,
                    options.normalColor,
                    options.checkedColor
                ) as Int
            val radius =
                ((options.normalWidth / 2) + ((options.checkedWidth / 2) - (options.normalWidth / 2)) * progress).toFloat()
            val x = coordinateX + options.cornerRadius + options.normalWidth
            drawCircle(canvas, x, coordinateY, radius)
        }
    }

    fun drawAnimatedIndicator(canvas: Canvas) {
        paint.color = options.checkedColor
        // 按滑动模式选择绘制方式
        when (options.orientation) {
            0, 2 -> drawSlideForward(
                canvas
            )

            3 -> drawRoundWorm(canvas)
            4 -> drawWormStretch(canvas)
            5 -> drawSlideBack(canvas)
        }
    }

    fun drawRoundWorm(canvas: Canvas) {
        val normalWidth = options.normalWidth.toFloat()
        val progress = options.scaleFactor
        val position = options.animDuration
        val cornerRadius = (options.cornerRadius + options.normalWidth).toFloat()
        val centerX = DensityUtil2.getCoordinateX(options, maxValue, position)

        // 左侧起始点
        val leftStart = centerX + (cornerRadius * (progress - 0.5f) * 2f).coerceAtLeast(0f)

        // 右侧结束点
        val rightEnd = centerX + (cornerRadius * progress * 2f).coerceAtMost(
            cornerRadius
        ) + (options.normalWidth / 2) + 3

        val finalLeft = leftStart - (options.normalWidth / 2) + 3
        val finalRight = rightEnd

        // Sets left, top 3, right and bottom normalWidth + 3 on the shared rectangle; corner radii
        // equal normalWidth.
        rect[finalLeft, 3f, finalRight] = normalWidth + 3
        canvas.drawRoundRect(rect, normalWidth, normalWidth, paint)
    }

    init {
        // Allocated once so draw calls reuse the same rectangle instead of creating one per frame.
        rect = RectF()
    }
}
