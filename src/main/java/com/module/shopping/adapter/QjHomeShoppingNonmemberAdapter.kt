package com.module.shopping.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.service.user.bean.QjCommodityBean
import com.taldalin.tianqi.R
import unnamed.ImageLoader
import unnamed.PriceFormatter

/** Commodities of the home goods dialog for non-members: picture, name, price; a click hands on the item's position. */
class QjHomeShoppingNonmemberAdapter(var listener: View.OnClickListener? = null) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_shopping) {
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        helper.getView<TextView>(R.id.tvCommodityName).text = item.commodityName
        helper.getView<TextView>(R.id.tvPrice).text =
            if (item.commodityPriceList.isEmpty()) "" else PriceFormatter.format(item.commodityPriceList[0].price)
        ImageLoader.loadImage(mContext, helper.getView<ImageView>(R.id.ivProduct), item.commodityCoverUrl)
        helper.getView<View>(R.id.vParent).apply {
            setTag(R.id.position, helper.layoutPosition)
            setOnClickListener(listener)
        }
    }

    /** the dialog closed: the items no longer hand clicks on */
    fun release() {
        listener = null
    }
}
