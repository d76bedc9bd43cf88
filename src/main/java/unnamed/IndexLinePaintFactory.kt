/*
 * Each invoke builds a new anti-aliased stroke paint from the chart's current lineColor and
 * lineWidth. A lineWidth of 3 becomes a 3.0f stroke.
 */
package unnamed

import android.graphics.Paint

import com.taldalin.weather.business.widget.QjWeatherIndexChartView

/** Makes the line paint of a [QjWeatherIndexChartView]. */
class IndexLinePaintFactory(val chartView: QjWeatherIndexChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = chartView.lineColor
            style = Paint.Style.STROKE
            strokeWidth = chartView.lineWidth.toFloat()
        }
    }
}
