/*
 * Bottom popup that lists the user's attention cities in a recycler view. The adapter is built
 * once in the init block with the optional click listener, and each showPopup call replaces its
 * data before showing the popup at the anchor.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.utils.initRecyclerView
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupCityAdapter
import com.service.dbcitys.entity.AttentionCityEntity
import com.taldalin.tianqi.R
import razerdp.basepopup.BasePopupWindow
import unnamed.ColorUtils

/**
 * describe:应用底部弹窗
 */
class QjSearchWeatherCityPopup(mContext: Context, val listener: View.OnClickListener? = null) :
    BasePopupWindow(mContext) {

    /**
     * Public and created once, so the same adapter instance is reused by every show.
     */
    val adapter: QjSearchWeatherMyCityPopupCityAdapter

    init {
        val rootView: View = createPopupById(R.layout.qj_popup_search_weather_city)
        setContentView(rootView)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.initRecyclerView()
        adapter = QjSearchWeatherMyCityPopupCityAdapter(listener)
        recyclerView.adapter = adapter
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(ColorUtils.getColor(mContext, R.color.transparent))
    }

    fun showPopup(anchor: View, dataList: List<AttentionCityEntity>?) {
        // A null list is passed on as null. A non-null list is copied into a new mutable list, so
        // later changes to the caller's list do not reach the adapter.
        adapter.setNewData(dataList?.toMutableList())
        showPopupWindow(anchor)
    }
}
