/*
 * Dot centres for page indicators. x starts at half of maxValue and grows by normalWidth plus
 * cornerRadius per index; y stays at half of maxValue.
 */
package unnamed

/** Where the page indicator drawers put the dot of each page: centres one step (dot plus gap) apart. */
object DensityUtil2 {

    /**
     * With maxValue 10, normalWidth 10 and cornerRadius 5, index 2 lies at 5 + 2 × 15 = 35.
     */
    @JvmStatic
    fun getCoordinateX(options: IndicatorOptions, maxValue: Float, index: Int): Float =
        maxValue / 2 + index * (options.normalWidth + options.cornerRadius)

    @JvmStatic
    fun getCoordinateY(maxValue: Float): Float = maxValue / 2
}
