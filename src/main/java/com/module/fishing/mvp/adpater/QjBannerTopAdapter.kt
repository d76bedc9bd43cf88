/*
 * Binds banner entries, each an image URL string, into the qj_angling_bannr_item layout. The
 * ivBarTop view is sized using 50dp converted to pixels, and the image is loaded with
 * bg_e8e8e8_defalut_5 as its default drawable.
 */
package com.module.fishing.mvp.adpater

import android.content.Context
import android.widget.ImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.taldalin.tianqi.R
import unnamed.DisplayUtils
import unnamed.ImageLoader
import unnamed.ViewSizeUtils

class QjBannerTopAdapter(private val mContext: Context) :
    BaseBannerAdapter<String?>() {

    override fun bindData(
        holder: BaseViewHolder<String?>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // A null entry skips binding entirely, so the view keeps whatever it showed before.
        data?.run {
            val imageView: ImageView = holder!!.findViewById(R.id.ivBarTop)
            ViewSizeUtils.setSize(mContext, imageView, DisplayUtils.dpToPx(mContext, 50f))
            ImageLoader.loadImage(mContext, imageView, this, R.drawable.bg_e8e8e8_defalut_5, 5)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.qj_angling_bannr_item
    }

}
