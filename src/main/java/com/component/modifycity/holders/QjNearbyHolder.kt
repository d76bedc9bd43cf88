/*
 * Binds the nearby item of the city search list. When the bean has no data, the row is hidden.
 * Otherwise the row is shown and a show event is recorded. A click on the row records a click
 * event, and the container is refilled with a view that QjSurroundingService builds from the
 * bean's data.
 */
package com.component.modifycity.holders

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.service.surrounding.QjSurroundingService

import unnamed.ServiceLocator2

class QjNearbyHolder(val binding : QjLayoutItemSearchNearbyBinding) : CommItemHolder<QjNearByItemBean>(binding.root) {

    override fun bindData(qjNearByItemBean: QjNearByItemBean?, payloads: MutableList<Any>?) {

        // A null bean, a null data list or an empty one all take this branch, so the row is hidden
        // and no show event is sent.
        if (qjNearByItemBean?.data==null || qjNearByItemBean?.data?.size == 0) {
            setHomeViewGone(binding.rootView)
            return
        }
        setHomeViewVisible(binding.rootView)
        QjPeripheryStatisticHelper.peripheryShow()

        binding.rootView.setOnClickListener {
            Tracker.onClick(it)
            QjPeripheryStatisticHelper.peripheryClick()
        }

        // Clearing first means a rebind replaces the earlier surrounding view instead of stacking
        // a second one under it.
        binding.container.removeAllViews()
        // The holder's own hashCode string is passed as the second argument, so each holder
        // instance hands over a value of its own.
        val view = ServiceLocator2.getInstance().getService(QjSurroundingService::class.java).createSurroundingView(
            context,
            hashCode().toString(),
            qjNearByItemBean?.data
        )
        // When no view comes back, the row stays visible with an empty container.
        if (null != view) {
            binding.container.addView(view)
        }
    }

}
