/*
 * Builds a CommonNavigator of colour-transition titles and a line indicator, then links it both
 * ways to a ViewPager. Calls must come in order. bind stores the indicator and pager and sets the
 * adapter, setAdjustMode may follow, and attach then puts the navigator on the MagicIndicator and
 * forwards the pager's scroll events to it. Calling attach before bind does nothing, because the
 * indicator is still null.
 */
package unnamed

import android.content.Context
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** Tab titles over a ViewPager: a title click shows its page, and the indicator follows the pager. */
class TabIndicatorHelper(private val context: Context) {
    /**
     * One navigator per helper; bind replaces its adapter rather than creating a new navigator.
     */
    private val navigator = CommonNavigator(context)
    private var indicator: MagicIndicator? = null
    private var pager: ViewPager? = null

    /** mode: the indicator's line mode (LinePagerIndicator.MODE_*) */
    fun bind(titles: List<String>, indicator: MagicIndicator, pager: ViewPager, mode: Int): TabIndicatorHelper {
        this.indicator = indicator
        this.pager = pager
        navigator.setAdapter(object : BaseView() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): PagerTitleView {
                val title = ColorTransitionPagerTitleView(context)
                title.text = titles[index]
                // A click only changes the pager's page; the indicator then moves through the
                // page-change listener that attach adds.
                title.setOnClickListener { pager.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): PagerIndicator {
                val line = LinePagerIndicator(context)
                // mode is passed on unchecked, so it must be one of LinePagerIndicator's MODE
                // constants.
                line.mode = mode
                return line
            }
        })
        return this
    }

    /**
     * Returns this, so it chains between bind and attach.
     */
    fun setAdjustMode(adjust: Boolean): TabIndicatorHelper {
        navigator.setAdjustMode(adjust)
        return this
    }

    fun attach() {
        // Without a prior bind there is no indicator, and attach returns without touching the
        // pager.
        val magic = indicator ?: return
        magic.setNavigator(navigator)
        // Each call adds another listener, so attach should run once per bound pager; a second
        // call would forward every pager event twice.
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) =
                magic.onPageScrolled(position, offset, offsetPixels)

            override fun onPageSelected(position: Int) = magic.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = magic.onPageScrollStateChanged(state)
        })
    }
}
