/*
 * Binds each commodity to qj_item_home_retain with its price, cover image and selection marker,
 * and tags the clickable parent with its position for one shared click listener.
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

/** Commodities of the retain dialog's carousel: picture and price, the selected one marked; a click hands on the item's position. */
class QjHomeShoppingRetainAdapter(var listener: View.OnClickListener? = null) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_retain) {
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        helper.getView<TextView>(R.id.tvPrice).text =
            if (item.commodityPriceList.isEmpty()) "" else PriceFormatter.format(item.commodityPriceList[0].price)
        // INVISIBLE rather than GONE keeps the marker's space, so items keep the same size when
        // the selection moves.
        helper.getView<View>(R.id.selected).visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
        ImageLoader.loadImage(mContext, helper.getView<ImageView>(R.id.ivProduct), item.commodityCoverUrl)
        helper.getView<View>(R.id.vParent).apply {
            setTag(R.id.position, helper.layoutPosition)
            setOnClickListener(listener)
        }
    }
}
