/*
 * Draws the 45-day calendar grid with its own layouts. It follows the same date-label flow as
 * CalendarAdapter, using the XtCalendarDataHelper cache and XtCalendarFestivalCallback. Each day
 * cell also greys out dates that CalendarDateHelper reports as past, and shows a short label for
 * precipitation or severe weather. Its icon comes from WeatherResources, keyed by the day's skycon
 * value, and the selected background follows the D45WeatherX selected flag.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.taldalin.tianqi.R
import java.util.Date
import unnamed.CalendarDateHelper
import unnamed.FestivalRepository
import unnamed.StringDecoder
import unnamed.WeatherResources
import unnamed.XtCalendarDataHelper

class XtCalendarAdapterNew(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>((data as? MutableList<MultiItemEntity>) ?: data.toMutableList()) {
    /**
     * Public so that XtCalendarFestivalCallback can write resolved labels into this cache.
     */
    val dataHelper: XtCalendarDataHelper = XtCalendarDataHelper.getInstance()

    /**
     * Exceptions while starting the lookup are printed and swallowed, so the cell keeps its
     * previous text.
     */
    private fun setCalendarText(date: Long, textView: TextView, dateDesc: String) {
        try {
            FestivalRepository.loadFestival(context, Date(date), XtCalendarFestivalCallback(textView, this, date, dateDesc))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        addItemType(0, R.layout.qj_item_calendar_empty_new)
        addItemType(1, R.layout.qj_item_calendar_days_new)
    }

    public override fun convert(helper: BaseViewHolder, multiItemEntity: MultiItemEntity) {
        when (multiItemEntity.itemType) {
            1 -> {
                val dayWeather = multiItemEntity as D45WeatherX
                // A cached label for this epoch-millisecond date skips the festival lookup.
                if (dataHelper.dateDescCache().containsKey(dayWeather.date)) {
                    helper.setText(R.id.text_date, dataHelper.dateDescCache().get(dayWeather.date))
                } else {
                    setCalendarText(dayWeather.date, helper.getView<View>(R.id.text_date) as TextView, dayWeather.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_CALENDAR))
                }
                // Past dates get the third-level text color and all other dates get the
                // first-level one, so the color is reset on every bind.
                if (CalendarDateHelper.isPastDate(dayWeather.date)) {
                    helper.setTextColor(R.id.text_date, context.getResources().getColor(R.color.app_theme_text_third_level))
                } else {
                    helper.setTextColor(R.id.text_date, context.getResources().getColor(R.color.app_theme_text_first_level))
                }
                val textView = helper.getView<TextView>(R.id.text_water)
                // Precipitation is tested before severe weather, so a skycon that matches both
                // shows the precipitation label. When skycon is null, null is passed to both
                // checks.
                if (WeatherResources.isPrecipitationType(dayWeather.skycon?.all)) {
                    textView.setVisibility(View.VISIBLE)
                    textView.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else if (WeatherResources.isSevereWeather(dayWeather.skycon?.all)) {
                    textView.setVisibility(View.VISIBLE)
                    textView.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    // Hidden explicitly because a recycled holder may still show a label left by
                    // an earlier day.
                    textView.visibility = View.GONE
                }
                helper.setImageDrawable(R.id.image_icon_weather,
                        WeatherResources.getWeatherBackground(context, dayWeather.skycon?.all, false))
                // The background and the view's selected state are both set on every bind, because
                // holders are reused across days.
                if (dayWeather.selected) {
                    helper.setBackgroundRes(R.id.layout_item_calendar, R.drawable.qj_bg_forty_item_calendar_selected)   //选中固定背景
                    helper.getView<RelativeLayout>(R.id.layout_item_calendar).setSelected(true)
                } else {
                    helper.setBackgroundRes(R.id.layout_item_calendar, R.drawable.qj_bg_forty_item_calendar_normal) //未选中固定背景
                    helper.getView<RelativeLayout>(R.id.layout_item_calendar).setSelected(false)
                }
            }
        }
    }
}
