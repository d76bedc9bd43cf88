/*
 * Mutable settings for a page indicator: colours, widths, radius, style, slide mode, page count
 * and current position and progress. The default widths and corner radius are 8dp, converted with
 * the system display density. The setters come in Int and Float overloads that write the same
 * fields. The radius actually used is resolved in effectiveRadius.
 */
package unnamed

import android.graphics.Color

class IndicatorOptions {
    var normalMargin: Int = 0

    var orientation: Int = 0
    var gravity: Int = 0

    var normalColor: Int = Color.LTGRAY
    var checkedColor: Int = Color.WHITE

    /**
     * Uses the system density rather than a context's density; for example, a density of 2.75
     * gives 22px.
     */
    var cornerRadius: Float = (8f * android.content.res.Resources.getSystem().displayMetrics.density)
    var explicitRadius: Float = 0f

    /**
     * An explicit radius wins only when it is positive; otherwise the radius is half the normal
     * width, so a width of 16 gives 8.
     */
    val effectiveRadius: Float
        get() = if (explicitRadius > 0f) explicitRadius else normalWidth / 2

    var normalWidth: Float = (8f * android.content.res.Resources.getSystem().displayMetrics.density)
    var checkedWidth: Float = (8f * android.content.res.Resources.getSystem().displayMetrics.density)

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

    /**
     * JvmName renames the generated setter so that it does not clash on the JVM with the explicit
     * setIndicatorStyle(Int) below; the other renamed setters follow the same pattern.
     */
    @set:JvmName("assignIndicatorStyle")
    var indicatorStyle: Int = 0
    @set:JvmName("assignSlideMode")
    var slideMode: Int = 0
    @set:JvmName("assignSliderHeight")
    var sliderHeight: Float = 0f
    @set:JvmName("assignSliderGap")
    var sliderGap: Int = 0
    @set:JvmName("assignPageSize")
    var pageSize: Int = 0
    /**
     * Set by callers and not checked against pageSize.
     */
    var currentPosition: Int = 0
    var slideProgress: Float = 0f

    fun setIndicatorStyle(style: Int) { indicatorStyle = style }
    fun setSlideMode(mode: Int) { slideMode = mode }
    fun setSliderWidth(normalWidth: Int, checkedWidth: Int) = setIndicatorWidths(normalWidth.toFloat(), checkedWidth.toFloat())
    fun setSliderWidth(normalWidth: Float, checkedWidth: Float) = setIndicatorWidths(normalWidth, checkedWidth)
    /**
     * Sets both fields so that effectiveRadius and cornerRadius agree.
     */
    fun setSliderRadius(radius: Float) { explicitRadius = radius; cornerRadius = radius }
    fun setSliderRadius(radius: Int) = setSliderRadius(radius.toFloat())
    fun setSliderHeight(height: Int) { sliderHeight = height.toFloat() }
    fun setSliderHeight(height: Float) { sliderHeight = height }
    fun setSliderColor(normal: Int, checked: Int) = setColors(normal, checked)
    fun setSliderGap(gap: Int) { sliderGap = gap }
    fun setPageSize(size: Int) { pageSize = size }
}
