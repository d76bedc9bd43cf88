/*
 * Feeds the MagicIndicator's CommonNavigator with tabs built from the activity's indicatorList:
 * the tab count, one line indicator and one title view per entry. Each title view gets a
 * TabClickListener carrying its index and the shared NavigatorBinder, so a tap both selects the
 * tab and scrolls the list to the matching position. Because getCount reads indicatorList
 * directly, the navigator has to be created after the activity has filled that list.
 */
package com.module.livinindex.activity

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.jess.arms.base.BaseActivity
import com.module.livinindex.wight.QjLifeIndexIndicatorTitleView
import com.taldalin.tianqi.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.BaseView
import unnamed.DisplayUtils
import unnamed.NavigatorBinder
import unnamed.PagerIndicator
import unnamed.PagerTitleView
import unnamed.StringDecoder

class TabNavigatorAdapter(
    private val activity: QjLifeIndexTabActivity,
    private val binder: NavigatorBinder
) : BaseView() {
    override fun getCount(): Int {
        return activity.indicatorList.size
    }

    override fun getIndicator(context: Context): PagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        // In MODE_EXACTLY the line is drawn at this fixed width, 13 converted to pixels by
        // DisplayUtils, instead of at the title's width; its corners are rounded by 3 converted
        // the same way.
        indicator.lineWidth =
            DisplayUtils.converter.toPx(activity, 13f).toFloat()
        indicator.setColors(ContextCompat.getColor(context, R.color.color_FF2A81FF)) //指示器颜色
        indicator.roundRadius = DisplayUtils.converter.toPx(activity, 3f).toFloat()
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): PagerTitleView {
        Log.d(BaseActivity.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index)
        val titleView = QjLifeIndexIndicatorTitleView(context, activity.indicatorList)
        // A title view for a blank name gets no text, no colours and no TabClickListener, but it
        // still takes its place in the strip.
        if (!TextUtils.isEmpty(activity.indicatorList[index])) {
            titleView.run {
                setNormalColor(ContextCompat.getColor(context, R.color.color_black_a60)) //未选中
                setSelectedColor(ContextCompat.getColor(context, R.color.color_black_a80))
                text = activity.indicatorList[index]
                setOnClickListener(TabClickListener(binder, index, activity))
            }
        }
        return titleView
    }

    override fun getTitleWeight(context: Context, index: Int): Float {
        return super.getTitleWeight(context, index)
    }
}
