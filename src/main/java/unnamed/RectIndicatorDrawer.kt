/*
 * Draws the indicator as a rectangle, using the bounds and paint that the base drawer supplies.
 */
package unnamed

import android.graphics.Canvas

class RectIndicatorDrawer : BaseIndicatorDrawer {

    constructor(indicatorOptions: IndicatorOptions) : super(indicatorOptions)

    override fun drawIndicator(canvas: Canvas) {
        canvas.drawRect(getRectF(), getPaint())
    }
}
