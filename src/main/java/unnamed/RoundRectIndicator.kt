/*
 * Draws the indicator as a rounded rectangle over the base drawer's rect, using the given corner
 * radii and paint.
 */
package unnamed

import android.graphics.Canvas

class RoundRectIndicator(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer(indicatorOptions) {
    override fun drawIndicator(
        canvas: Canvas, rx: Float, ry: Float
    ) {
        canvas.drawRoundRect(rect, rx, ry, paint)
    }
}
