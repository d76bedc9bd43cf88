/*
 * Binds air-quality list rows, each showing three text fields and a main marker whose visibility
 * flag comes from item.main.
 */
package com.taldalin.weather.main.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldalin.tianqi.R
import com.taldalin.weather.main.bean.item.QjHomeAirQualityListBean

import unnamed.setOnClickListenerDebounced

/**
 * 空气质量adapter
 */
class QjHomeAirQualityAdapter(
    day3List: ArrayList<QjHomeAirQualityListBean>? = null,
    val listener: View.OnClickListener? = null
) : BaseQuickAdapter<QjHomeAirQualityListBean, BaseViewHolder>(R.layout.item_home_air_quality, day3List) {

    override fun convert(helper: BaseViewHolder, item: QjHomeAirQualityListBean) {
        val position = helper.layoutPosition
        helper.setText(R.id.tvTextLeft1, item.textLeft1)
            .setText(R.id.tvTextLeft2, item.textLeft2)
            .setText(R.id.tvTextRight, item.textRight)
            .setGone(R.id.tvMain, item.main)
        val rlRoot = helper.getView<View>(R.id.rlRoot)
        // Tagging the root with its layout position lets the one shared listener, which may be
        // null, tell which row was tapped.
        rlRoot.setTag(R.id.position, position)
        rlRoot.setOnClickListenerDebounced(listener)
    }
}
