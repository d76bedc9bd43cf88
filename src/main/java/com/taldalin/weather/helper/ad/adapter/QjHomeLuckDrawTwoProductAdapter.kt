/*
 * Binds commodity rows for a two-product list. Each row shows the first price entry's commodity
 * price with strike-through, shows its sale price, and shows the name behind two inline images,
 * with its cover image rounded. Each inline image is a layout rendered once per adapter into a
 * Drawable and reused by every row. Each row's parent view stores its layout position as a tag and
 * shares one click listener, so that listener can tell which item was tapped.
 */
package com.taldalin.weather.helper.ad.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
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
import android.text.style.ImageSpan as DrawableImageSpan
import unnamed.ImageLoader
import unnamed.PriceFormatter
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.ViewSnapshot

class QjHomeLuckDrawTwoProductAdapter(val zonePojos: List<QjZonePojo>,var listener: View.OnClickListener? = null) : BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.item_home_luck_draw_two_product) {

    /**
     * The layout is inflated and rendered by ViewSnapshot on first access only. Its bounds are set
     * to the drawable's minimum size so the ImageSpan has a size to measure and draw.
     */
    val view1: Drawable by lazy {
        val view4 = LayoutInflater.from(context).inflate(R.layout.qj_view_tejia, null)
        val bitmap4 = unnamed.ViewSnapshot.captureView(view4, context)
        bitmap4.setBounds(0, 0, bitmap4.minimumWidth, bitmap4.minimumHeight)
        bitmap4
    }

    val view2: Drawable by lazy {
        val view4 = LayoutInflater.from(context).inflate(R.layout.qj_view_miaosha, null)
        val bitmap4 = ViewSnapshot.captureView(view4, context)
        bitmap4.setBounds(0, 0, bitmap4.minimumWidth, bitmap4.minimumHeight)
        bitmap4
    }

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val width = ScreenUtils.getScreenWidth(context)
        val pos = helper.layoutPosition
        item.let {
            helper.getView<TextView>(R.id.tvCommodityPrice).apply {
                // An empty price list gets decoded fallback text. Otherwise the first entry's
                // commodityPrice is formatted and a decoded suffix is trimmed from the end.
                val priceStr = if (it.commodityPriceList.isEmpty()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    PriceFormatter.format(it.commodityPriceList[0].commodityPrice)
                        .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                text = priceStr
                // This assignment replaces every existing paint flag, leaving only strike-through
                // and anti-alias on.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
            helper.getView<TextView>(R.id.tvPrice).apply {
                val priceStr = if (it.commodityPriceList.isEmpty()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    PriceFormatter.format(it.commodityPriceList[0].price)
                        .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                text = priceStr + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            helper.getView<TextView>(R.id.tvCommodityName).apply {
                val tejiaStr =StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val blank = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val commodityNameStr = "$tejiaStr$blank${it.commodityName}"
                val cs = SpannableString(commodityNameStr)
                // Each span covers the placeholder text, so the drawable is drawn in its place.
                // Both searches start at 0, so each span covers the first occurrence of its
                // string.
                var index = cs.indexOf(tejiaStr, 0)
                cs.setSpan(DrawableImageSpan(view1), index, index + tejiaStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                index = cs.indexOf(blank, 0)
                cs.setSpan(DrawableImageSpan(view2), index, index + blank.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text = cs
                // The size scales with screen width. For example, a 1080 px wide screen gives 1080
                // * 28 / 750 = 40.32 px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 28f / 750)
            }
            helper.getView<ImageView>(R.id.ivProduct).apply {
                // The corner radius is 6 dp converted to pixels. CenterCrop runs before the corner
                // transformation, so the corners are cut on the already cropped image.
                val roundsPx=ScreenUtils.dpToPx(context, 6f)
                var roundImage = unnamed.CornerTransformation(context, roundsPx)
                roundImage.setCorners(true, false, true, false)
                val requestOptions =
                    RequestOptions().transform(CenterCrop(), roundImage)
                unnamed.ImageLoader.load(context, this, it.commodityCoverUrl,requestOptions)
            }
            helper.getView<View>(R.id.vParent).apply {
                // The position is the layout position captured at bind time. The shared listener
                // reads it back from this tag under R.id.position.
                setTag(R.id.position, pos)
                setOnClickListener(listener)
            }
        }
    }
}
