/*
 * Each call builds a new anti-aliased Paint that uses the chart view's circleOutColor, read at
 * call time.
 */
package unnamed

import android.graphics.Paint
import com.taldalin.weather.business.widget.QjWeatherIndexChartView

class CirclePaintFactory(private val view: QjWeatherIndexChartView) : Function0<Paint> {
    override fun invoke(): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = this.view.circleOutColor
        return paint
    }
}
