/*
 * Shows followed cities as rows in a popup list, each labeled by getShowName and wired to an
 * optional shared click listener. The row's layout position is stored under R.id.position for the
 * listener, and vLine is visible on every row except the last.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.utils.getShowName
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.tianqi.R

class QjSearchWeatherMyCityPopupCityAdapter @JvmOverloads constructor(
    listener: View.OnClickListener? = null,
) :
    BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(R.layout.qj_item_popup_search_weather_city) {
    var listener: View.OnClickListener?

    init {
        this.listener = listener
    }

    public override fun convert(holder: BaseViewHolder, item: AttentionCityEntity) {
        val position = holder.layoutPosition
        holder.setGone(R.id.vLine, position != data.size - 1)
        val btn = holder.getView<TextView>(R.id.tvCity)
        btn.setOnClickListener(listener)
        btn.setTag(R.id.position, position)
        btn.text = item.getShowName()
    }
}
