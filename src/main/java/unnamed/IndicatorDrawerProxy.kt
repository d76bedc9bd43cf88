/*
 * Forwards measuring and drawing to a renderer that IndicatorDrawerFactory builds from the current
 * options, and replaces that renderer whenever updateOptions is called.
 */
package unnamed

import android.graphics.Canvas

/**
 * 指示器绘制器代理。
 */
internal class IndicatorDrawerProxy(indicatorOptions: IndicatorOptions) : CanvasRenderer {
    /**
     * Assigned in init, so it is set before any measure or draw call can reach it.
     */
    private lateinit var mIDrawer: CanvasRenderer

    init {
        initDrawer(indicatorOptions)
    }

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): BaseIndicatorDrawer2.MeasureResult {
        return mIDrawer.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    private fun initDrawer(indicatorOptions: IndicatorOptions) {
        mIDrawer = IndicatorDrawerFactory.create(indicatorOptions)
    }

    /**
     * 更新配置
     */
    fun updateOptions(indicatorOptions: IndicatorOptions) {
        // Builds a new renderer instead of changing the old one, so later measure and draw calls
        // use the new one.
        initDrawer(indicatorOptions)
    }
}
