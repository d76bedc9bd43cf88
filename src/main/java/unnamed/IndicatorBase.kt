/*
 * Base view carrying a mutable showIndicator flag seeded from the constructor.
 */
package unnamed

internal abstract class IndicatorBase(showIndicator: Boolean) : BaseView() {

    var showIndicator: Boolean = showIndicator
}
