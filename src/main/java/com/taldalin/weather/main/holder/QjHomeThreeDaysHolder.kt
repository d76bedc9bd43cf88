/*
 * Binds the home screen's three-day forecast item: a horizontal RecyclerView whose adapter reports
 * day taps to DayClickHandler. New data reaches the adapter only when the bean's refresh flag is
 * set.
 */
package com.taldalin.weather.main.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.holder.CommItemHolder
import com.taldalin.weather.databinding.QjItemThreeDaysWeatherBinding
import com.taldalin.weather.main.adapter.QjHomeThreeDaysAdapter
import com.taldalin.weather.main.bean.item.QjDaysThreeItemBean

class QjHomeThreeDaysHolder(
    private val binding: QjItemThreeDaysWeatherBinding,
) :
    CommItemHolder<QjDaysThreeItemBean?>(binding.root) {
    /**
     * Created on first access in init; the handler gets this holder so it can read its context.
     */
    private val threeDaysAdapter by lazy {
        QjHomeThreeDaysAdapter(DayClickHandler(this))
    }

    init {
        binding.innerRecyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            adapter = threeDaysAdapter
        }
    }

    override fun bindData(time: QjDaysThreeItemBean?, payload: MutableList<Any?>) {
        // A null bean returns without touching any view.
        time?:return

        if (time.refresh) {
            if (time.threeDays.isNullOrEmpty()) { //list为空时,所有控件都隐藏
                setHomeViewGone(binding.homeRootView)
            } else {
                setHomeViewVisible(binding.homeRootView)
                threeDaysAdapter.setNewData(time.threeDays)
            }
            // Clearing the flag means later binds of the same bean leave the views and adapter as
            // they are until refresh is set to true again.
            time.refresh = false
        }
    }
}
