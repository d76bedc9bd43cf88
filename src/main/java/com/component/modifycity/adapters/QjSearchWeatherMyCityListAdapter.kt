/*
 * Lists area search results as tappable name rows that all report to one shared click listener.
 * Each row's TextView carries its layout position under the R.id.position tag, so the listener can
 * read which result was tapped. Clicks go through the debounced helper, and the tag is rewritten
 * whenever a row is rebound.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.taldalin.tianqi.R
import unnamed.setOnClickListenerDebounced

class QjSearchWeatherMyCityListAdapter(listener: View.OnClickListener) :
    BaseQuickAdapter<QjAreaInfoResponseEntity, BaseViewHolder>(R.layout.qj_item_search_weather_add_city_list) {
    var listener: View.OnClickListener

    init {
        this.listener = listener
    }

    public override fun convert(holder: BaseViewHolder, item: QjAreaInfoResponseEntity) {
        val position = holder.layoutPosition
        val btnSearchWeatherAddCity = holder.getView<TextView>(R.id.tvItemAreaName)
        btnSearchWeatherAddCity.text = item.areaName
        btnSearchWeatherAddCity.setTag(R.id.position, position)
        btnSearchWeatherAddCity.setOnClickListenerDebounced(listener)
    }
}
