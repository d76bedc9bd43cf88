/*
 * Each invoke builds a new anti-aliased fill paint. Its colour is the chart's circleCenterColor
 * read at call time, so a colour change reaches the next paint made.
 */
package unnamed

import android.graphics.Paint

import com.taldalin.weather.business.widget.QjWeatherIndexChartView

/** Makes the inner circle paint of a [QjWeatherIndexChartView]. */
class IndexCircle1PaintFactory(val chartView: QjWeatherIndexChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = chartView.circleCenterColor
            style = Paint.Style.FILL

        }
    }
}
