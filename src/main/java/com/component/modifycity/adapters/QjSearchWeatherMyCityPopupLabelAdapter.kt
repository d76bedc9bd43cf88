/*
 * Binds the label choices of a popup, mapping each item's LabelType to a decoded title and a
 * matching icon. Clicking a row's vLabelRoot calls listener with the whole item stored under the
 * R.id.pojo tag, so the handler gets the chosen type directly rather than a position. listener
 * must be set before rows bind, because rows bound earlier keep the value they were given.
 */
package com.component.modifycity.adapters

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.dbcitys.entity.AttentionCityEntity.LabelType
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import com.taldalin.tianqi.R
import unnamed.StringDecoder

class QjSearchWeatherMyCityPopupLabelAdapter :
    BaseQuickAdapter<QjSearchWeatherMyCityPopupLabelPojo, BaseViewHolder>(R.layout.qj_item_popup_search_weather_label) {
    var listener: View.OnClickListener? = null

    public override fun convert(holder: BaseViewHolder, item: QjSearchWeatherMyCityPopupLabelPojo) {
        val position = holder.layoutPosition
        // vLine is shown on every row except the last. For example, with four labels rows 0 to 2
        // show it and row 3 hides it.
        holder.setGone(R.id.vLine, position != data.size - 1)
        var title = ""
        var imageResId: Int = R.mipmap.icon_search_weather_my_label_popup_home
        // Any other label type keeps the blank title and the home icon set above.
        when (item.labelType) {
            LabelType.HOME -> {
                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                imageResId = R.mipmap.icon_search_weather_my_label_popup_home
            }

            LabelType.COMPANY -> {
                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                imageResId = R.mipmap.icon_search_weather_my_label_popup_company
            }

            LabelType.FAMILY -> {
                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                imageResId = R.mipmap.icon_search_weather_my_label_popup_family
            }

            LabelType.TRIP -> {
                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                imageResId = R.mipmap.icon_search_weather_my_label_popup_trip
            }

            else -> {}
        }
        holder.setText(R.id.tvDesc, title)
            .setImageResource(R.id.icon, imageResId)
        val view = holder.getView<View>(R.id.vLabelRoot)
        view.setOnClickListener(listener)
        view.setTag(R.id.pojo, item)
    }
}
