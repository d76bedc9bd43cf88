/*
 * Keeps a list of indicators, passes every selection to all of them and remembers the last index.
 */
package unnamed

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Drives tab indicators without a pager: selecting an item selects it on every bound indicator.
 */
class NavigatorBinder {
    private val indicators = ArrayList<MagicIndicator>()

    var selectedIndex: Int = 0
        private set

    /**
     * Null and already bound indicators are skipped, so each indicator hears every selection once;
     * one bound later hears only later selections.
     */
    fun bind(indicator: MagicIndicator?) {
        if (indicator != null && !indicators.contains(indicator)) {
            indicators.add(indicator)
        }
    }

    fun selectItem(index: Int) {
        selectedIndex = index
        // The index is not range-checked, and indicators are told in the order they were bound.
        indicators.forEach { it.onPageSelected(index) }
    }
}
