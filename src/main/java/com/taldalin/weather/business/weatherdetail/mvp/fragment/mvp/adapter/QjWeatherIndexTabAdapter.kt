/*
 * Shows a fixed row of four selectable tabs in the order humidity, wind, pressure, air quality.
 * SelectAdapter passes whether each tab is selected, and convert styles it bold with the selected
 * color or plain with the normal color. Every tab's click goes to the one shared listener.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.taldalin.tianqi.R
import com.taldalin.weather.business.weatherdetail.bean.QjWeatherIndexTab

/**
 * The tabs of the weather index card (humidity, wind, pressure, air quality). A click on a tab goes to
 * [listener] with the tab's position in the view's R.id.position tag.
 */
class QjWeatherIndexTabAdapter(val listener: View.OnClickListener? = null) :
    SelectAdapter<QjWeatherIndexTab, BaseViewHolder>(R.layout.item_weather_index_tab) {

    /**
     * DEFAULT is never in the initial list. If a tab carries it, its title falls back to the
     * humidity string.
     */
    enum class TabType { DEFAULT, HUMIDITY, WIND, PRESSURE, AIR_QUALITY }

    init {
        setNewData(
            mutableListOf(
                QjWeatherIndexTab(tabType = TabType.HUMIDITY),
                QjWeatherIndexTab(tabType = TabType.WIND),
                QjWeatherIndexTab(tabType = TabType.PRESSURE),
                QjWeatherIndexTab(tabType = TabType.AIR_QUALITY)
            )
        )
    }

    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexTab, isSelect: Boolean) {
        val tab = helper.getView<TextView>(R.id.btnTab)
        // A non-empty text on the item wins over the title taken from its tab type.
        tab.text = item.text.ifEmpty { mContext.getString(titleOf(item.tabType)) }
        tab.isSelected = isSelect
        tab.typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tab.setTextColor(mContext.resources.getColor(if (isSelect) R.color.qj_c_tab_selected else R.color.qj_c_tab_normal))
        // Stores the data index, not the adapter position. With one header, the second tab sits at
        // layout position 2 and gets tag 1, the WIND tab.
        tab.setTag(R.id.position, helper.layoutPosition - headerLayoutCount)
        tab.setOnClickListener(listener)
    }

    private fun titleOf(type: TabType): Int = when (type) {
        TabType.HUMIDITY -> R.string.qj_c_index_humidity
        TabType.WIND -> R.string.qj_c_index_wind
        TabType.PRESSURE -> R.string.qj_c_index_pressure
        TabType.AIR_QUALITY -> R.string.qj_c_index_air_quality
        TabType.DEFAULT -> R.string.qj_c_index_humidity
    }
}
