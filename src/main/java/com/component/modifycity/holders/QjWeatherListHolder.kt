/*
 * Binds the weather list row. Each bind records a show event, clears the container and inserts the
 * view that QjWeatherListService builds for the holder's context. The bean passed to bindData is
 * not read.
 */
package com.component.modifycity.holders

import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.service.weatherlist.QjWeatherListService

import unnamed.ServiceLocator2

class QjWeatherListHolder(var binding: QjLayoutItemSearchWeatherListBinding) : CommItemHolder<QjWeatherListItemBean>(binding.root) {

    override fun bindData(t: QjWeatherListItemBean?, payloads: MutableList<Any>?) {
        // Sent on every bind, including rebinds of the same row.
        QjWeatherListStatisticHelper.weatherlistShow()
        binding.container.removeAllViews()
        // The ?. call gives null when the locator returns no service, and then the container stays
        // empty.
        val view = ServiceLocator2.getInstance().getService(QjWeatherListService::class.java)?.getWeatherListView(context)
        if (null != view) {
            binding.container.addView(view)
        }
    }

}
