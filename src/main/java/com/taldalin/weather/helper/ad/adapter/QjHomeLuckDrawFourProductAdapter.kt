/*
 * Binds each QjCommodityBean in the adapter's list to one item_home_luck_draw_four_product row.
 * For every row, convert finds the item's zone in zonePojos, fills the surplus, struck-through
 * original price, current price and name texts, then loads the cover image with center-crop and
 * corner rounding. Last, it stores the row's layout position as a tag on the root view and
 * attaches the one listener shared by all rows. The listener field is mutable and read at bind
 * time, so a new value only reaches rows bound after the change.
 */
package com.taldalin.weather.helper.ad.adapter

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import com.taldalin.tianqi.R
import unnamed.CornerTransformation
import unnamed.DisplayUtils
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjHomeLuckDrawFourProductAdapter(
    val zonePojos: List<QjZonePojo>,
    var listener: View.OnClickListener? = null
) : BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(
    R.layout.item_home_luck_draw_four_product
) {
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val position = helper.layoutPosition
        // Matches item.luckDrawZone against zone ids; if nothing matches, a default-constructed
        // QjZonePojo stands in, so the surplus text is still set.
        val zonePojo = zonePojos.find { it.id == item.luckDrawZone }?: QjZonePojo()
        helper.getView<TextView>(R.id.tvSurplus).text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${zonePojo.random()}"
        helper.getView<TextView>(R.id.tvCommodityPrice).apply {
            // Only the first entry of commodityPriceList is shown; an empty list takes the decoded
            // fallback branch instead of indexing element 0.
            text = if (item.commodityPriceList.isEmpty()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                PriceFormatter.format(
                    item.commodityPriceList[0].commodityPrice
                ).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // Assigning flags replaces every earlier paint flag, so anti-aliasing is set again
            // along with the strike-through.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // Same first-entry rule as above, but reads price rather than commodityPrice, and a
        // decoded suffix is appended in both branches.
        helper.getView<TextView>(R.id.tvPrice).text = "${if (item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else PriceFormatter.format(item.commodityPriceList[0].price).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        helper.getView<TextView>(R.id.tvCommodityName).apply {
            text = item.commodityName
            // Text size scaled to the screen width (28 units on a 750-wide layout)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 28f / 750)
        }
        // CenterCrop runs before the corner transform, so the 6dp corners are cut from the already
        // cropped bitmap.
        ImageLoader.load(
            context,
            helper.getView<ImageView>(R.id.ivProduct),
            item.commodityCoverUrl,
            RequestOptions().transform(
                CenterCrop(),
                CornerTransformation(context, ScreenUtils.dpToPx(context, 6f))
                    .apply {
                        setCorners(true, true, false, false)
                    }
            )
        )
        helper.getView<View>(R.id.vParent).apply {
            // Rows share one listener, so this position tag is the only per-row data a click
            // handler gets from the view.
            setTag(R.id.position, position)
            setOnClickListener(listener)
        }
    }
}
