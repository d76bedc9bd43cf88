/*
 * Binds one life-index entry into its card: it shows the details text and a title made from name
 * and brief, and loads the top image with rounded top corners. When the card is tapped, it records
 * a click statistic and opens the entry's detail page through a service. The image options are
 * built once in init and reused on every bind. The service is looked up on the first tap and then
 * kept for later taps.
 */
package com.module.livinindex.holder

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.module.livinindex.bean.QjLifeAdapterItemBean
import com.module.livinindex.databinding.QjLifeIndexAdapterItemLayoutBinding
import com.service.lifes.QjLifeIndexServerDelegate
import com.taldalin.tianqi.R
import unnamed.ClickGuard2
import unnamed.CornerTransformation
import unnamed.ImageLoader
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ViewSizeUtils

class QjLifeIndexTabItemHolder(itemView: View) : CommItemHolder<QjLifeAdapterItemBean>(itemView) {

    var itemBinding: QjLifeIndexAdapterItemLayoutBinding = QjLifeIndexAdapterItemLayoutBinding.bind(itemView)

    /**
     * Built once per holder in init, so each bind reuses the same placeholder and transform chain
     * instead of making a new one.
     */
    var requestOptions: RequestOptions
    /**
     * Null until the first tap, which fills it from ServiceLocator; later taps reuse it.
     */
    private var lifeIndexService: QjLifeIndexServerDelegate? = null

    init{
        // rounds only the top two corners
        var cornerTransformation =
            CornerTransformation(mContext, ScreenUtils.dp2px(mContext, 8f).toFloat())
        cornerTransformation.setCorners(true, true, false, false)
        // One drawable serves as placeholder, null-URL fallback and error image, so the card keeps
        // its top-cornered look in every case; CenterCrop runs before the corner transform, so the
        // corners are cut from the cropped bitmap.
        requestOptions = RequestOptions()
            .placeholder(R.drawable.common_bg_empty_top_corner_8)
            .fallback(R.drawable.common_bg_empty_top_corner_8)
            .error(R.drawable.common_bg_empty_top_corner_8)
            .transform(CenterCrop(), cornerTransformation)
    }

    override fun bindData(dataBean: QjLifeAdapterItemBean?, payloads: List<Any>) {
        super.bindData(dataBean, payloads)
        // The base class still gets the bean, but a null bean leaves the views as the previous
        // bind set them.
        dataBean ?: return
        // The source label is hidden on every bind, so it never shows for these cards.
        itemBinding.liTvSource.visibility = View.GONE
        itemBinding.litvName.text = dataBean.details
        val liName = dataBean.name
        // Example: name "A" with brief "B" gives the title "AB", while an empty or null brief
        // gives just "A".
        val liTitle = if (!TextUtils.isEmpty(dataBean.brief)) {
            "${dataBean.name}${dataBean.brief}"
        } else {
            liName
        }
        itemBinding.litvTitle.text = liTitle
        ViewSizeUtils.setViewSize(mContext, itemBinding.liIvTop, ScreenUtils.dp2pxAlt(mContext, 30f))

        ImageLoader.load(mContext, itemBinding.liIvTop, dataBean.backgroundImg, requestOptions)

        itemBinding.root.setOnClickListener { view ->
            Tracker.onClick(view)
            // Fast repeat taps return here, before any statistic or navigation, so they are
            // neither counted nor opened.
            if (ClickGuard2.isFastClick()) {
                return@setOnClickListener
            }

            QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dataBean.name);
            if (lifeIndexService == null){
                lifeIndexService = ServiceLocator.getInstance().getService(QjLifeIndexServerDelegate::class.java);
            }
            // The !! throws if QjPageId holds no page id at tap time; if the lookup returned no
            // service, the tap only records the statistic.
            lifeIndexService?.openDetail(mContext, dataBean.code, dataBean.name, QjPageId.getInstance().pageId!!)
        }
    }

}
