/*
 * Binds each weather-index item into a row that draws a chart segment and four text fields, and
 * bolds and highlights the selected row. Each row's chart also gets the next item's current value,
 * or 0 for the last row, which is flagged as final. The text block's top margin comes from the
 * chart's own value-to-height mapping over the same pixel band, so the labels follow the plotted
 * point.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.taldalin.tianqi.R
import com.taldalin.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.taldalin.weather.business.widget.QjWeatherIndexChartView
import unnamed.DimenUtil
import unnamed.setMargins
import unnamed.setTopMargin

class QjWeatherIndexAdapter(val listener: View.OnClickListener? = null) : SelectAdapter<QjWeatherIndexBean, BaseViewHolder>(R.layout.item_weather_index) {

    /**
     * Top of the vertical pixel band (12dp) that values are mapped into, shared by the chart and
     * the text margin.
     */
    val startEnableY by lazy {
        DimenUtil.getDimenPx(mContext, R.dimen.dp_12).toFloat()
    }

    /**
     * Bottom of that band (54dp).
     */
    val endEnableY by lazy {
        DimenUtil.getDimenPx(mContext, R.dimen.dp_54).toFloat()
    }

    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexBean, isSelect: Boolean) {
        val position = helper.layoutPosition
        // the item after this one, or null for the last item
        val preData = if (position == data.size - 1) null else data[position + 1]
        // A row with no icon passes true here.
        helper.getView<QjWeatherIndexChartView>(R.id.chart).updateValues(item.minValue, item.maxValue, item.currentValue, preData?.currentValue ?: 0f, startEnableY, endEnableY, item.icon == null, circleCenterColor = item.circleCenterColor, finalFlag = preData == null)
        // bgSelected shows only on the selected row. Only tvText4 takes a theme color chosen by
        // selection, while the other three keep the item's colors.
        helper.setGone(R.id.bgSelected, isSelect).setText(R.id.tvText1, item.text1).setText(R.id.tvText2, item.text2).setText(R.id.tvText3, item.text3).setText(R.id.tvText4, item.text4)
            .setTextColor(R.id.tvText1, item.text1Color).setTextColor(R.id.tvText2, item.text2Color).setTextColor(R.id.tvText3, item.text3Color)
            .setTextColor(R.id.tvText4, DimenUtil.getColor(mContext, if (isSelect) R.color.app_theme_text_first_level else R.color.app_theme_text_second_level)).setVisible(R.id.ivIcon, item.icon != null)
        // The icon is converted with toInt() before it is used as a drawable resource id.
        item.icon?.let { helper.setImageResource(R.id.ivIcon, it.toInt()) }
        helper.getView<TextView>(R.id.tvText1).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tvText2).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tvText3).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tvText4).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // This passes max before min to the chart's interpolate, over the same band as the chart.
        helper.getView<View>(R.id.vContent).setTopMargin(QjWeatherIndexChartView.interpolate(item.currentValue, item.maxValue, item.minValue, startEnableY, endEnableY).toInt())
        // Only the right margin is set, to the index padding width.
        helper.getView<RelativeLayout>(R.id.rlRoot).setMargins(right = DimenUtil.getDimenPx(mContext, R.dimen.weather_index_padding_width))
    }
}
