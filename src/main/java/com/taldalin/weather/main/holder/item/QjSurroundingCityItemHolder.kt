/*
 * Shows the surrounding-cities section. When the item's surroundingList is null or empty, the root
 * view collapses to zero height and GONE. Otherwise the root becomes visible with wrap-content
 * height and a bottom margin from common_ad_horizontal_margin, a show statistic is logged, a click
 * statistic is attached, and the container content is replaced by a view that QjSurroundingService
 * builds, keyed by this holder's hash code. The zan views are then laid out from the feature
 * switch and config value. EventBus registration at construction lets the holder refresh its zan
 * views when another holder posts UpdateZanViewEvent.
 */
package com.taldalin.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.service.surrounding.QjSurroundingService
import com.taldalin.tianqi.R
import com.taldalin.weather.databinding.QjItemHomeSurroundingCityBinding
import com.taldalin.weather.main.bean.item.QjHomeSurroundingBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ConfigHolder
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.ServiceLocator2

/**
 * 周边城市Holder
 */
class QjSurroundingCityItemHolder(private var binding: QjItemHomeSurroundingCityBinding) :
    CommItemHolder<QjHomeSurroundingBean?>(binding.root) {


    init {
            EventBus.getDefault().register(
                this@QjSurroundingCityItemHolder
            )
    }

    override fun bindData(item: QjHomeSurroundingBean?, payloads: MutableList<Any>?) {
        super.bindData(item, payloads)
        // For example, a list of size 0 takes the hidden branch, so no show statistic is logged
        // and the container keeps whatever it held before.
        if (item?.surroundingList == null || item.surroundingList?.size == 0) {
            setHomeViewGone(binding.rootView)
        } else {
            setHomeViewVisible(binding.rootView)
            QjPeripheryStatisticHelper.peripheryShow()
            // The listener is set on every bind and replaces the previous one, so each click logs
            // exactly one statistic.
            binding.rootView.setOnClickListener {
                Tracker.onClick(it)
                QjPeripheryStatisticHelper.peripheryClick()
            }
            // The container is cleared before the new view is built, so rebinding never stacks
            // views; if the service returns null, the container stays empty.
            binding.container.removeAllViews()
            val surroundingView =
                ServiceLocator2.getInstance().getService(QjSurroundingService::class.java).createSurroundingView(
                    context,
                    hashCode().toString(),
                    item.surroundingList
                )
            if (surroundingView != null) {
                binding.container.addView(surroundingView)
            }
            showZanView()
            clock()
        }
    }


    /**
     * 隐藏主页View
     */
    override fun setHomeViewGone(view: View) {
        val layoutparams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Zero height, zero margins and GONE together make the collapsed row take no space in the
        // list.
        layoutparams.height = 0
        layoutparams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        val margin = mContext.resources.getDimension(R.dimen.common_ad_horizontal_margin)
        layoutparams.setMargins(0,0, 0,0)
        view.layoutParams = layoutparams
        view.visibility = View.GONE
    }

    /**
     * 显示主页View
     */
    override fun setHomeViewVisible(view: ViewGroup): ViewGroup.LayoutParams? {
        val layoutparams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutparams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        layoutparams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        // The dimension is cut to an int, so for example 12.75px becomes a 12px bottom margin.
        val margin = mContext.resources.getDimension(R.dimen.common_ad_horizontal_margin).toInt()
        layoutparams.setMargins(0, 0, 0, margin)
        view.layoutParams = layoutparams
        view.visibility = View.VISIBLE
        return layoutparams
    }

    private fun clock() {}

    private fun setDianZanView() {}

    private fun showZanView() {
        val relLayoutparams = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        if (FeatureSwitch.isZanEnabled() && ConfigHolder.instance?.value != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            // The container gets a 0dp bottom margin when the zan views are shown and 15dp when
            // they are hidden.
            relLayoutparams.bottomMargin = DisplayUtils.dpToPx(mContext, 0f)
            binding.container.layoutParams = relLayoutparams
            setDianZanView()
        } else {
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            relLayoutparams.bottomMargin = DisplayUtils.dpToPx(mContext, 15f)
            binding.container.layoutParams = relLayoutparams
        }
    }

    /**
     * 注册监听也，更新点赞view
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // The holder skips events whose hash code string matches its own and refreshes for events
        // from any other holder.
        if (!TextUtils.equals("${hashCode()}",event.hashCode)) {
            setDianZanView()
        }
    }
}
