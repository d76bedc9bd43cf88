/*
 * Builds a fresh anti-aliased Paint on each invoke, coloured with the chart view's
 * circleCenterColor as read at call time.
 */
package unnamed

import android.graphics.Paint
import com.taldalin.weather.business.widget.QjHome15DayChartView

class CircleCenterPaintFactory(private val chartView: QjHome15DayChartView) : () -> Paint {
    override fun invoke(): Paint {
        val paint = Paint()
        paint.setAntiAlias(true)
        paint.setColor(this.chartView.circleCenterColor)
        return paint
    }
}
