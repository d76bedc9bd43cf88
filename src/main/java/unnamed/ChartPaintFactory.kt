/*
 * Builds a new anti-aliased stroke Paint on every invocation, with colour and width read from the
 * chart view at that moment.
 */
package unnamed

import android.graphics.Paint

import com.taldalin.weather.business.widget.QjHome15DayChartView

class ChartPaintFactory(val chartView: QjHome15DayChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = chartView.lineColor
            style = Paint.Style.STROKE
            strokeWidth = chartView.lineWidth.toFloat()
        }
    }
}
