/*
 * Binds each QjCommodityBean to qj_item_shopping with its name, the price from the first entry of
 * its price list, and its cover image through ImageLoader. The vipPrice flag picks between that
 * entry's vipPrice and price.
 */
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

/**
 * Commodities of the home goods dialog for members (the VIP price; with [vipPrice] false, the plain price):
 * picture, name, price; a click hands on the item's position.
 */
open class QjHomeShoppingMemberAdapter(var listener: View.OnClickListener? = null, private val vipPrice: Boolean = true) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_shopping) {
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        helper.getView<TextView>(R.id.tvCommodityName).text = item.commodityName
        helper.getView<TextView>(R.id.tvPrice).text =
            if (item.commodityPriceList.isEmpty()) "" else PriceFormatter.format(
                item.commodityPriceList[0].let { if (vipPrice) it.vipPrice else it.price })
        ImageLoader.loadImage(mContext, helper.getView<ImageView>(R.id.ivProduct), item.commodityCoverUrl)
        helper.getView<View>(R.id.vParent).apply {
            // The position tag lets one shared click listener tell which item was clicked.
            setTag(R.id.position, helper.layoutPosition)
            setOnClickListener(listener)
        }
    }

    /** the dialog closed: the items no longer hand clicks on */
    fun release() {
        // Items bound after this call get a null click listener.
        listener = null
    }
}
