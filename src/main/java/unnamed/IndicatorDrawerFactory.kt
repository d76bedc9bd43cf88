/*
 * Picks the renderer anew on each call from indicatorStyle. Any value other than 4, unknown ones
 * included, gets RectIndicatorDrawer.
 */
package unnamed

/**
 * The drawer for an indicator style: rounded boxes for style 4 (ROUND_RECT), plain boxes otherwise.
 */
object IndicatorDrawerFactory {
    @JvmStatic
    fun create(indicatorOptions: IndicatorOptions): CanvasRenderer =
        if (indicatorOptions.indicatorStyle == 4) RoundRectIndicator(indicatorOptions) else RectIndicatorDrawer(indicatorOptions)
}
