/*
 * Subclasses supply the tab count and, through either method name, each tab's title view and the
 * indicator; null means none. Every tab weighs 1 unless a subclass overrides getTitleWeight.
 */
package unnamed

import android.content.Context

/**
 * Adapter of a tab navigator (CommonNavigator): the number of tabs, each tab's title view and the indicator.
 * Subclasses override getTitleView/getIndicator or their other names createTitleView/createIndicator.
 */
abstract class BaseView {
    private val observers = ArrayList<() -> Unit>()

    abstract fun getCount(): Int

    open fun getTitleView(context: Context, index: Int): PagerTitleView? = createTitleView(context, index)

    open fun createTitleView(context: Context, index: Int): PagerTitleView? = null

    open fun getIndicator(context: Context): PagerIndicator? = createIndicator(context)

    open fun createIndicator(context: Context): PagerIndicator? = null

    open fun getTitleWeight(context: Context, index: Int): Float = 1f

    fun registerObserver(observer: () -> Unit) {
        observers.add(observer)
    }

    fun unregisterObserver(observer: () -> Unit) {
        observers.remove(observer)
    }

    fun notifyDataSetChanged() {
        // Observers run over a copy, so one may unregister during notification. Unregistering
        // needs the same lambda instance that was registered.
        observers.toList().forEach { it() }
    }
}
