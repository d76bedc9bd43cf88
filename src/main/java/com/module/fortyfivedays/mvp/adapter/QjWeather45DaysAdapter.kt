/*
 * Turns the list of CommItemBean entries into rows of the forty-five-day forecast screen, picking
 * a holder type by viewType. Creation maps type 1 to the calendar holder, 3 to rain, 4 to
 * temperature and 5 to the bottom holder, each built from its view binding. Binding hands the bean
 * at the position, plus any partial-update payloads, to that holder. Attaching a row to the window
 * is forwarded to the holder after the base adapter has handled it.
 */
package com.module.fortyfivedays.mvp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.holder.QjWeatherBottomHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherCalendarHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherRainHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherTemperatureHolder

/**
 * the adapter class is used to show weather forecast.
 */
internal class QjWeather45DaysAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Called after super so the base adapter's own attach handling has already run when the
        // holder is notified.
        holder.onAttachedToWindow()
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: List<Any>
    ) {
        // Returns early on an empty mList, because mList[position] would otherwise throw an index
        // error.
        if (mList.isEmpty()) {
            return
        }
        // The cast expects every entry in mList to be a CommItemBean; any other type would throw
        // ClassCastException here.
        holder.bindData(mList[position] as CommItemBean, payloads)
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        // Any viewType without a branch, for example 2, falls to the else case and gets a blank
        // View whose holder shows nothing.
        return when (viewType) {
            // Each binding is inflated with attachToParent set to false, because RecyclerView adds
            // the item view to its parent itself.
            4 ->                 //温度
                QjWeatherTemperatureHolder(
                    QjFortyfiveHolderItemTemperatureBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            5 ->
                QjWeatherBottomHolder(
                    QjFortyfiveHolderItemBottomBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            1 ->                 //日历
                QjWeatherCalendarHolder(
                    QjFortyfiveHolderItemCalendarBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            3 ->                 //下雨
                QjWeatherRainHolder(
                    QjFortyfiveHolderItemRainBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            else -> CommItemHolder<Any>(
                View(viewGroup.context)
            )
        }
    }


}
