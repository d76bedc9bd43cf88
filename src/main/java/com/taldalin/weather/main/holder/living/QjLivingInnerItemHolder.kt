/*
 * Binds one living-index entry into a child item view. bindData loads the icon through Glide,
 * shows or hides the name, sets the brief text and installs a click handler. The click handler
 * passes each tap to the tracker and ignores rapid repeats. It then reports the tap to statistics
 * using the index from setPosition, and forwards it to the living-index service with the current
 * page id.
 */
package com.taldalin.weather.main.holder.living

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.databinding.QjLayoutItemLivingChildBinding
import com.taldalin.weather.main.banner.QjLivingEntity
import unnamed.ClickFilter
import unnamed.LivingIndexService
import unnamed.StringDecoder

class QjLivingInnerItemHolder(private val bindView: QjLayoutItemLivingChildBinding) :
    CommItemHolder<QjLivingEntity>(
        bindView.root
    ) {

    private var livingEntity: QjLivingEntity? = null
    private var requestOptions: RequestOptions
    private var position = 0

    /**
     * The options are built once per holder and reused on every bind, so a null URL, a null entity
     * and a failed load all show the same default icon.
     */
    init {
        requestOptions = RequestOptions().placeholder(R.mipmap.qj_living_index_default_icon)
            .fallback(R.mipmap.qj_living_index_default_icon).error(R.mipmap.qj_living_index_default_icon)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * The index is only used in the click statistic; if this is never called, taps report 0.
     */
    fun setPosition(position: Int) {
        this.position = position
    }


    override fun bindData(livingEntity: QjLivingEntity?, payloads: List<Any>?) {
        super.bindData(livingEntity, payloads)
        this.livingEntity = livingEntity
        Glide.with(mContext).load(livingEntity?.iconUrl).apply(requestOptions)
            .into(bindView.livingItemChildIv)
        // isEmpty is true for both a null entity and an empty name, so the label collapses instead
        // of showing blank space.
        if (TextUtils.isEmpty(livingEntity?.name)) {
            bindView.textDesc.visibility = View.GONE
        } else {
            bindView.textDesc.visibility = View.VISIBLE
            bindView.textDesc.text = livingEntity?.name
        }
        bindView.livingItemDetails.text = livingEntity?.brief
        // The listener is replaced on each bind and captures the entity passed to that call, so a
        // recycled holder reports its latest data.
        bindView.layoutContainer.setOnClickListener { view ->
            Tracker.onClick(view)
            // ignore repeated taps in quick succession
            if (ClickFilter.isFastClick()) {
                return@setOnClickListener
            }
            // With a null entity the tap is still tracked and throttled, but nothing is reported.
            livingEntity?.apply {
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position.toString(), name)
                LivingIndexService.getInstance().reportLivingEvent(mContext, code, name, QjPageId.getInstance().pageId!!)
            }
        }

    }
}
