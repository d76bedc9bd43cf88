/*
 * Contract for something that measures itself, receives layout bounds and draws onto a Canvas.
 */
package unnamed

import android.graphics.Canvas

interface CanvasRenderer {

    fun draw(canvas: Canvas)

    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): BaseIndicatorDrawer2.MeasureResult

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
}
