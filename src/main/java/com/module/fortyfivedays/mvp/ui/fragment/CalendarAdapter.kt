/*
 * Draws the 45-day weather calendar grid. Type 1 items are D45WeatherX days, and type 0 items get
 * the empty layout, which convert leaves untouched. Each day cell shows a date label, a weather
 * icon, a status text, and a selected or normal background. The date label comes from the helper's
 * dateDescCache when it has that date. Otherwise a festival lookup starts, and
 * CalendarFestivalCallback later sets the label and fills the cache, so later binds of the same
 * date skip the lookup.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.taldalin.tianqi.R
import java.util.Date
import unnamed.CalendarDataHelper
import unnamed.FestivalRepository

class CalendarAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>((data as? MutableList<MultiItemEntity>) ?: data.toMutableList()) {
    /**
     * Public so that CalendarFestivalCallback can reach the shared label cache through the
     * adapter.
     */
    val dataHelper: CalendarDataHelper = CalendarDataHelper.getInstance()

    /**
     * Any exception thrown while starting the lookup is printed and swallowed, so the TextView
     * keeps whatever text it already held.
     */
    private fun setCalendarText(date: Long, textView: TextView, dateDesc: String) {
        try {
            FestivalRepository.loadFestival(context, Date(date), CalendarFestivalCallback(textView, this, date, dateDesc))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        addItemType(0, R.layout.qj_item_calendar_empty)
        addItemType(1, R.layout.qj_item_calendar_days)
    }

    public override fun convert(helper: BaseViewHolder, multiItemEntity: MultiItemEntity) {
        when (multiItemEntity.itemType) {
            1 -> {
                val dayWeatherX = multiItemEntity as D45WeatherX
                // The cache is keyed by the day's epoch-millisecond date, and a hit sets the text
                // right away with no lookup.
                if (dataHelper.dateDescCache().containsKey(dayWeatherX.date)) {
                    helper.setText(R.id.text_date, dataHelper.dateDescCache().get(dayWeatherX.date))
                } else {
                    setCalendarText(dayWeatherX.date, helper.getView<View>(R.id.text_date) as TextView, dayWeatherX.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_CALENDAR))
                }
                helper.setImageDrawable(R.id.image_icon_weather, dayWeatherX.getSkyconAll(context))
                helper.setText(R.id.text_weather_status, dayWeatherX.getWeatherAllStatus())
                // The background resource and the view's selected state both follow the flag that
                // CalendarSelectFragment sets and clears.
                if (dayWeatherX.selected) {
                    helper.setBackgroundRes(R.id.layout_item_calendar, R.drawable.qj_bg_forty_item_calendar_selected)
                    helper.getView<LinearLayout>(R.id.layout_item_calendar).setSelected(true)
                } else {
                    helper.setBackgroundRes(R.id.layout_item_calendar, R.drawable.qj_bg_forty_item_calendar_normal)
                    helper.getView<LinearLayout>(R.id.layout_item_calendar).setSelected(false)
                }
            }
        }
    }
}
