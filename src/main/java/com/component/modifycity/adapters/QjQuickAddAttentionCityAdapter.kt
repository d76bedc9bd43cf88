/*
 * Renders a list of QjQuickAddCityBean rows, each in one of two layouts chosen by the bean's own
 * itemType. City-module rows show a title and fill a flow layout with one tag per area, coloured
 * by whether it is already attended. Tapping a tag sends that area and the row's position to the
 * listener set through setClickItemListener. Scenic rows host a panorama view obtained from
 * QjPanoramaService and record statistic events when shown and when "more" is clicked. The
 * listener is read at tap time, so it can be set or replaced after rows are bound.
 */
package com.component.modifycity.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import unnamed.MultiTypeQuickAdapter as BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjQuickAddCityBean
import com.component.statistic.helper.QjStatisticHelper
import com.service.panorama.QjPanoramaService
import com.taldalin.tianqi.R

import unnamed.MultiTypeDelegate
import unnamed.ServiceLocator2
import unnamed.StringDecoder

/**
 * The context is kept in mContext by the init block, and the data list goes straight to the base
 * adapter.
 */
class QjQuickAddAttentionCityAdapter constructor(context: Context, dataList: List<QjQuickAddCityBean>) :
    BaseQuickAdapter<QjQuickAddCityBean, BaseViewHolder>(dataList) {

    companion object {
        /**
         * These values are compared with each bean's itemType, so the data must carry 0 for a city
         * module and 1 for a scenic row.
         */
        const val RECOMMEND_SCENIC = 1
        const val QUICK_ADD_CITY_ITEM_TYPE = 0
    }

    init {
        mContext = context
        // The view type comes directly from the bean, and the registrations below pick the layout
        // to inflate for types 0 and 1.
        multiTypeDelegate = object : MultiTypeDelegate<QjQuickAddCityBean>() {
            override fun getItemType(entity: QjQuickAddCityBean): Int {
                return entity.itemType
            }
        }

        multiTypeDelegate.registerItemType(
            QUICK_ADD_CITY_ITEM_TYPE,
            R.layout.qj_adapter_quick_add_city_layout
        )
            .registerItemType(RECOMMEND_SCENIC, R.layout.qj_adapter_recommend_scenic_layout)
    }

    /**
     * While this is null, tapping a city tag does nothing.
     */
    private var clickItemListener: QuickAddItemClickListener? = null
    /**
     * 设置热门城市FlowLayout数据
     */
    private fun setCityFlowData(
        cityDatas: List<QjAreaEntity>?,
        cityFlowLayout: CommonFlowLayout,
        layoutPosition: Int
    ) {
        // A null list returns before clearing, so a recycled layout keeps whatever tags it already
        // held.
        if(cityDatas==null) return
        // Rows are recycled, so old tags are removed before new ones are added.
        cityFlowLayout.removeAllViews()
        var i = 0
        // This is the last index, and the loop runs while i <= size: three cities give i = 0, 1,
        // 2, and an empty list gives -1, so nothing is added.
        val size = cityDatas.size - 1
        while (i <= size) {
            val adapterHolder =
                LayoutInflater.from(mContext).inflate(R.layout.qj_item_add_city_flow_view, null, false)
            val params =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            adapterHolder.layoutParams = params
            val tv_name = adapterHolder.findViewById<TextView>(R.id.tv_name)!!
            val bean = cityDatas[i]
            tv_name.text = bean.name
            // An entry with an empty name is styled and wired up, but it is never added to the
            // layout.
            if (!TextUtils.isEmpty(bean.name)) {
                cityFlowLayout.addView(adapterHolder)
            }
            if (bean.isHasAttentioned) {
                tv_name.setTextColor(mContext.resources.getColor(R.color.app_theme_blue_color));
                tv_name.setBackgroundResource(R.drawable.qj_add_city_item_bg_selected);
            } else {
                tv_name.setTextColor(mContext.resources.getColor(R.color.app_theme_text_second_level));
                tv_name.setBackgroundResource(R.drawable.qj_add_city_bg_unattention);
            }
            // The index stored in the tag lets the click handler find the entity in cityDatas.
            // layoutPosition is captured at bind time.
            tv_name.tag = i
            tv_name.setOnClickListener { v: View ->
                val position = v.tag as Int
                clickItemListener?.clickItem(cityDatas[position], layoutPosition)
            }
            i++
        }

    }

    fun setClickItemListener(clickListener: QuickAddItemClickListener?) {
        clickItemListener = clickListener
    }

    interface QuickAddItemClickListener {
        fun clickItem(areaEntity: QjAreaEntity, layoutPosition: Int)
    }

    public override fun convert(
        helper: BaseViewHolder,
        cityModelXt: QjQuickAddCityBean
    ) {
        when (helper.itemViewType) {
            QUICK_ADD_CITY_ITEM_TYPE -> {
                helper.setText(
                    R.id.tv_recommend_city_title,
                    cityModelXt.moduleName
                )
                val cityFlowLayout = helper.getView<CommonFlowLayout>(R.id.city_flowLayout)
                setCityFlowData(
                    cityModelXt.cityList,
                    cityFlowLayout, helper.layoutPosition
                )
            }
            RECOMMEND_SCENIC -> {
                // Clicking preloads the panorama when the service is found, then logs the add-city
                // and 3D entry click events.
                helper.getView<View>(R.id.tv_more_scenic).setOnClickListener { view ->
                    ServiceLocator2.getInstance().getService(QjPanoramaService::class.java)
                        ?.preloadPanorama(mContext)
                    QjStatisticHelper.addcityClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjStatisticHelper.threeDAddcityEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                val llRecyclerView = helper.getView<ViewGroup>(R.id.fl_recyclerview)
                // The view is keyed by this adapter's hashCode, and it is null when no
                // QjPanoramaService is registered.
                val recyclerView =
                    ServiceLocator2.getInstance().getService(QjPanoramaService::class.java)
                        ?.createPanoramaView(hashCode().toString() + "", mContext)
                // Clearing first stops repeated binds from stacking several panorama views in the
                // container.
                llRecyclerView.removeAllViews()
                llRecyclerView.addView(recyclerView)
                QjStatisticHelper.threeDEntryShow(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
