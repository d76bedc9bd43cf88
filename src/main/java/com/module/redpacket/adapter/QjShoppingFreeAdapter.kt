/*
 * Binds commodity items into free-shopping rows with a price taken from the first price entry and
 * a corner-rounded cover image, but no name text. Each bind tags the parent view with the row's
 * layout position and attaches the shared click listener. The cover URL is cached as a tag on the
 * image view, so a reload happens only when the item changes.
 */
package com.module.redpacket.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.service.user.bean.QjCommodityBean
import com.taldalin.tianqi.R

import unnamed.CornerTransformation
import unnamed.DisplayUtils
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.StringDecoder

class QjShoppingFreeAdapter(var listener: View.OnClickListener? = null) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_shopping_free) {
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        val layoutPosition = helper.layoutPosition
        // An empty price list gives a fixed decoded text; otherwise the first entry's vipPrice is
        // formatted and a decoded suffix is stripped.
        helper.getView<TextView>(R.id.tvPrice).text =
            if(item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else
                PriceFormatter.format(item.commodityPriceList[0].vipPrice).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        helper.getView<ImageView>(R.id.ivProduct).apply {
            // A matching URL tag means the recycled view already shows this cover, so loading is
            // skipped.
            if (getTag(R.id.img) == null || getTag(R.id.img) != item.commodityCoverUrl) {
                setTag(R.id.img, item.commodityCoverUrl)
                ImageLoader.loadImage(mContext, this, item.commodityCoverUrl, RequestOptions().transform(*arrayOf( CenterCrop(),
                    CornerTransformation(mContext, DisplayUtils.dpToPx(mContext, 6f).toFloat()).apply {
                        setCorners(true, true, false, false)
                    })
                ))
            }
        }
        helper.getView<View>(R.id.vParent).apply {
            // The position is re-tagged on each bind because a view can be reused at another
            // position.
            setTag(R.id.position, layoutPosition)
            setOnClickListener(listener)
        }
    }
}
