/*
 * Each invoke returns a new anti-aliased fill Paint colored with the chart's circleOutColor as it
 * is at that call.
 */
package unnamed

import android.graphics.Paint

import com.taldalin.weather.business.widget.QjHome15DayChartView

/** Makes the outer circle paint of a [QjHome15DayChartView]. */
class Home15Circle2PaintFactory(val chartView: QjHome15DayChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = chartView.circleOutColor
            style = Paint.Style.FILL

        }
    }
}
