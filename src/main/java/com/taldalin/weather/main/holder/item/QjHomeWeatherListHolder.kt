/*
 * Embeds a weather-list view obtained from QjWeatherListService in the container and shows or
 * hides a bottom zan section. Each bind records a show statistic, clears the container, adds the
 * service's view when it is not null, and then sets the zan visibility and container margin. The
 * holder registers with EventBus in init, so it receives UpdateZanViewEvent.
 */
package com.taldalin.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.service.weatherlist.QjWeatherListService
import com.taldalin.weather.databinding.QjItemHomeWeatherListBinding
import com.taldalin.weather.main.bean.item.QjHomeWeatherListBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ConfigHolder
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjHomeWeatherListHolder(private val binding: QjItemHomeWeatherListBinding) : CommItemHolder<QjHomeWeatherListBean>(binding.root) {
    init {
        EventBus.getDefault().register(this)
    }

    private fun showZanView() {
        val layoutParams: ViewGroup.LayoutParams = binding.container.layoutParams
            ?: throw java.lang.NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        // The cast requires the container's params to support margins, because the bottom margin
        // is adjusted below.
        val ll = layoutParams as ViewGroup.MarginLayoutParams
        // The zan section shows only when the feature switch is on and ConfigHolder has a non-null
        // value; the container's bottom margin is then 12dp instead of 15dp.
        if (FeatureSwitch.isZanEnabled() && ConfigHolder.sharedInstance?.value != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            ll.bottomMargin = DisplayUtils.dp2px(mContext,12f)
            binding.container.layoutParams = ll
            setDianZanView()
        } else {
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            ll.bottomMargin = DisplayUtils.dp2px(mContext,15f)
            binding.container.layoutParams = ll
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Compares this holder's hashCode, as a decimal string, with the one carried by the event,
        // and refreshes only when they differ.
        if (!TextUtils.equals("" + hashCode(), event.getHashCode())) {
            setDianZanView()
        }
    }

    private fun setDianZanView() {

    }

    private fun clock() {

    }

    override fun bindData(data: QjHomeWeatherListBean?, payloads: List<Any>) {
        super.bindData(data, payloads)
        QjWeatherListStatisticHelper.weatherlistShow()
        // Clearing first keeps repeated binds from stacking several service views in the
        // container.
        binding.container.removeAllViews()
        val weatherListService =
            ServiceLocator.getInstance()
                .getService(QjWeatherListService::class.java)
        val view = weatherListService.getWeatherListView(
            context
        )
        if (view != null) {
            binding.container.addView(view)
        }
        showZanView()
        clock()
    }
}
