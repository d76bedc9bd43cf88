/*
 * Each invoke builds a new anti-aliased fill paint. Its colour is the chart's circleOutColor read
 * at call time, so a colour change reaches the next paint made.
 */
package unnamed

import android.graphics.Paint

import com.taldalin.weather.business.widget.QjWeatherIndexChartView

/** Makes the outer circle paint of a [QjWeatherIndexChartView]. */
class IndexCircle2PaintFactory(val chartView: QjWeatherIndexChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = chartView.circleOutColor
            style = Paint.Style.FILL

        }
    }
}
