package unnamed

import android.graphics.Color

class IndicatorOptions {
    var normalMargin: Int = 0

    var orientation: Int = 0
    var gravity: Int = 0

    var normalColor: Int = Color.parseColor("")
    var checkedColor: Int = Color.parseColor("")

    var cornerRadius: Float = DensityUtils.dpToPx(8f)
    var explicitRadius: Float = 0f

    val effectiveRadius: Float
        get() = if (explicitRadius > 0f) explicitRadius else normalWidth / 2

    var normalWidth: Float = DensityUtils.dpToPx(8f)
    var checkedWidth: Float = DensityUtils.dpToPx(8f)

    fun setSliderWidth(sliderWidth: Float) {
        setIndicatorWidths(sliderWidth, sliderWidth)
    }

    fun setIndicatorWidths(normalIndicatorWidth: Float, checkedIndicatorWidth: Float) {
        this.normalWidth = normalIndicatorWidth
        this.checkedWidth = checkedIndicatorWidth
    }

    fun setColors(normal: Int, checked: Int) {
        this.normalColor = normal
        this.checkedColor = checked
    }

    var animDuration: Int = 0

    var startColor: Int = 0
    var scaleFactor: Float = 0f
}
