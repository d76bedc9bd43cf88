/*
 * Popup that offers four city label types, in the order home, company, family, trip, and reuses
 * the city popup's layout. It is placed at the end and bottom relative to its anchor. The listener
 * is not given to the adapter at construction. showPopup copies it into the adapter on every call,
 * so set listener before calling showPopup.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.utils.initRecyclerView
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupLabelAdapter
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import com.taldalin.tianqi.R
import razerdp.basepopup.BasePopupWindow
import unnamed.ColorUtils

class QjSearchWeatherLabelPopup(mContext: Context) : BasePopupWindow(mContext) {

    val adapter: QjSearchWeatherMyCityPopupLabelAdapter
    /**
     * A change made while the popup is open only reaches the adapter on the next showPopup call.
     */
    var listener:View.OnClickListener? = null

    init {
        val rootView: View = createPopupById(R.layout.qj_popup_search_weather_city)
        setContentView(rootView)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.initRecyclerView()
        // Created without a listener, unlike the city popup's adapter; it receives one in
        // showPopup.
        adapter = QjSearchWeatherMyCityPopupLabelAdapter()
        recyclerView.adapter = adapter
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        // The first mode applies to the horizontal gravity (END) and aligns the popup with the
        // anchor's end side. The second applies to the vertical gravity (BOTTOM) and places the
        // popup relative to the anchor.
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setBackgroundColor(ColorUtils.getColor(mContext, R.color.transparent))
    }

    fun showPopup(anchor: View) {
        adapter.listener = listener
        // A new list is built on every show, so the adapter always receives the same four fixed
        // entries in this order.
        var typeList = mutableListOf<QjSearchWeatherMyCityPopupLabelPojo>()
        typeList.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.HOME))
        typeList.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.COMPANY))
        typeList.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.FAMILY))
        typeList.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.TRIP))
        adapter.setNewData(typeList)
        showPopupWindow(anchor)
    }
}
