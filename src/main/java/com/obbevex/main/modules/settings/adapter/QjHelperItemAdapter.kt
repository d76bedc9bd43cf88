/*
 * Shows a list of help-question beans as rows, each with the question title and a rounded,
 * center-cropped icon, and opens the question's URL when a row is tapped. The Context constructor
 * builds the Glide request options once, and convert passes them to ImageLoader for every row. A
 * tap navigates only while the network is available, then records a click event with the row
 * position and title.
 */
package com.obbevex.main.modules.settings.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.taldalin.tianqi.R
import com.obbevex.main.main.bean.QjHelperQuestionBean
import unnamed.AppNavigator
import unnamed.CornerTransformation
import unnamed.DisplayUtils
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * 描述 (帮助中心adapter)
 *
 */
class QjHelperItemAdapter: BaseQuickAdapter<QjHelperQuestionBean, BaseViewHolder> {

    /**
     * Stays null unless the Context constructor ran. convert passes it to ImageLoader in either
     * case.
     */
    var requestOptions: RequestOptions? = null

    public constructor(mDataList: MutableList<QjHelperQuestionBean>): super(R.layout.qj_adapter_helper_item_layout, mDataList) {

    }

    public constructor(mContext: Context, mDataList: MutableList<QjHelperQuestionBean>): this(mDataList) {
        // Converts 8 dp to pixels for the device density (16 px at density 2.0) and uses it as the
        // radius on all four corners.
        val px = DisplayUtils.DensityConverter.dpToPx(mContext, 8f)
        val cornerTransform = CornerTransformation(mContext, px.toFloat())
        cornerTransform.setCorners(true, true, true, true)
        // CenterCrop is listed before the corner transform, so the rounding is applied to the
        // already cropped image.
        requestOptions = RequestOptions()
            .placeholder(R.drawable.common_bg_white_corner_8)//设置占位图
            .fallback(R.drawable.common_bg_white_corner_8)//设置url异常时占位图
            .error(R.drawable.common_bg_white_corner_8)//设置加载失败时显示图片
            .transform(CenterCrop(), cornerTransform)
    }

    /**
     * Runs each time a row is bound, so the listener is set again and reads the item bound most
     * recently.
     */
    override fun convert(helper: BaseViewHolder, item: QjHelperQuestionBean) {
        helper?.setText(R.id.tv_name, item?.questionTitle)
        ImageLoader.load(context, helper?.getView<ImageView>(R.id.iv_left), item?.iconUrl, requestOptions)
        //跳转详情页
        helper?.itemView?.setOnClickListener {
            Tracker.onClick(it)
            // With no network the tap does nothing: there is no navigation and no event.
            if(TsNetworkUtils.isNetworkAvailable(context)) {
                // The click event is sent only after navigation is requested, with layoutPosition
                // turned into a string.
                AppNavigator.openPage(context, item?.questionUrl)
                //统计
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), helper.layoutPosition.toString() + "", item?.questionTitle)
            }
        }
    }
}
