/*
 * Binds the home-screen card that lists upcoming days and summarizes rain and temperature trends.
 * bindData is the entry point. A full bind (no payloads) logs a show statistic, then fills the
 * trend strip, rebuilds the day list and adjusts the bottom area, in that order. A payload bind
 * runs none of these. The holder registers itself on the default EventBus when it is built, so
 * updateDianZanView receives UpdateZanViewEvent on the main thread. A scroll listener on the day
 * list reports statistics whenever scrolling comes to rest.
 */
package com.taldalin.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.preloadLinearLayout
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.service.fortyfive.FortyFiveDaysService
import com.taldalin.weather.databinding.QjLayoutItemHome15DayBinding
import com.taldalin.weather.main.adapter.QjHome15DayAdapter
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter
import com.taldalin.weather.main.bean.item.QjHome15DayBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.DisplayUtils
import unnamed.EventTracker
import unnamed.FeatureSwitch
import unnamed.FragmentCallback
import unnamed.ConfigHolder
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.setOnClickListenerDebounced

/**
 * binding supplies every view touched here. fragment goes to CommItemHolder, and mContext,
 * inherited from it, is used for dp conversion and navigation.
 */
class QjHome15DayHolder(
    val binding: QjLayoutItemHome15DayBinding,
    val fragment: Fragment,
    val callback: FragmentCallback
) : CommItemHolder<QjHome15DayBean>(binding.root, fragment){

    init {
        // Registering in init subscribes each holder instance from construction, before any
        // bindData call.
        EventBus.getDefault().register(this)
        binding.rv15Day.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the change to SCROLL_STATE_IDLE is reported, so each time scrolling comes
                // to rest produces one pair of statistics rather than one per scroll frame. The
                // EventTracker callback passes the eventId it receives to nearbydaySlide.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    EventTracker.track(QjPageId.getInstance().pageId, StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            channel, eventId -> QjStatisticHelper.nearbydaySlide("$eventId")
                    }
                }
            }
        })
    }
    private fun show24Hour(bean: QjHome15DayBean){
        val day15List = bean.day15List
        // An empty or null list hides the RecyclerView and leaves its previous adapter attached.
        if (day15List == null || day15List.isEmpty()){
            binding.rv15Day.visibility = View.GONE
        }else{
            binding.rv15Day.visibility = View.VISIBLE
            val mutableList = arrayListOf<D45WeatherX>()

            // Each day is copied through cloneOrNull, and items whose copy is null are dropped.
            // With 15 days and one failed copy, the adapter gets 14 rows, and it never holds the
            // bean's own objects.
            day15List.forEachIndexed { index, w ->
                w.cloneOrNull()?.let { w ->
                    mutableList.add(w)
                }
            }
            binding.rv15Day.preloadLinearLayout(500, 0)
            // A new adapter is built on every full bind, replacing the previous one rather than
            // updating it.
            val adapter: SelectAdapter<D45WeatherX, BaseViewHolder> = QjHome15DayAdapter(mutableList)
            binding.rv15Day.adapter = adapter
            // clickTag(0) runs only after the adapter is attached, and index 0 refers to the first
            // copied day.
            adapter.clickTag(0)
        }
    }

    private fun showHourFocus(bean: QjHome15DayBean){
        val day15RainTrend = bean.day15RainTrend
        val day15TempTrend = bean.day15TempTrend
        // Both trends must be present. If either is null the whole strip is hidden, even when the
        // other has data.
        if (day15TempTrend != null  && day15RainTrend != null){
                binding.clTrend.visibility = View.VISIBLE
                // The rain figure is the size of dayInfos, falling back to 0 when that list is
                // null. For example, 6 entries render as 6 followed by a decoded label.
                binding.tvRainTrend.text = "${day15RainTrend.dayInfos?.size ?: 0}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                // Temperature text interleaves heatDays and coolDays with two decoded labels. For
                // example, heatDays 3 and coolDays 2 give 3, label, 2, label.
                binding.tvTempTrend.text = "${day15TempTrend.heatDays}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${day15TempTrend.coolDays}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"

            // The listener is set again on every full bind, replacing the earlier one, so one tap
            // starts one navigation.
            binding.clTrend.setOnClickListenerDebounced { view ->
                Tracker.onClick(view)
                QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                turnToFortyFiveDaysPage(mContext)
            }
        }else{
            binding.clTrend.visibility = View.GONE
        }
    }

    private fun setDianZanView(){
    }

    /**
     * 显示是否显示点赞
     */
    private fun showZanView() {
        val layoutParams = binding.rl15Day.layoutParams
        // The cast assumes rl15Day's parent supplies margin-capable layout params; otherwise it
        // throws ClassCastException.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // The bottom section shows only when FeatureSwitch enables it and ConfigHolder's shared
        // instance holds a non-null value. Otherwise it is hidden and rl15Day gets a 12dp bottom
        // margin instead of 0dp.
        if (FeatureSwitch.isZanEnabled() && ConfigHolder.sharedInstance?.value != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            marginLayoutParams.bottomMargin = DisplayUtils.converter.dpToPx(mContext, 0f)
            // Reassigning layoutParams makes the view request a new layout, so the changed margin
            // takes effect.
            binding.rl15Day.layoutParams = marginLayoutParams
            setDianZanView()
        } else {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            marginLayoutParams.bottomMargin = DisplayUtils.converter.dpToPx(mContext, 12f)
            binding.rl15Day.layoutParams = marginLayoutParams
        }
    }

  private fun clock(){

  }

    /**
     * 45天预测页
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        // If the locator returns no FortyFiveDaysService, the ?. call skips navigation without
        // error.
        ServiceLocator2.getInstance().getService(FortyFiveDaysService::class.java)
            ?.openFortyFiveDays(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(updateZanViewEvent: UpdateZanViewEvent) {
        // Events whose hashCode field equals this holder's own hashCode string are ignored. Events
        // carrying any other value trigger setDianZanView.
        if(!TextUtils.equals(hashCode().toString()+"",updateZanViewEvent.hashCode)){
            setDianZanView()
        }
    }

    override fun bindData(bean: QjHome15DayBean?, payloads: List<Any>?) {
        // A null bean returns before anything runs, including clock().
        if (bean == null){
            return
        }
        // A null or empty payload list means a full rebind, so nearbydayShow is logged on every
        // full bind, not once per card.
        if (payloads == null || payloads.isEmpty()) {
            QjStatisticHelper.nearbydayShow()
            showHourFocus(bean)
            show24Hour(bean)
            showZanView()
        } else {
            try {
                for (index in payloads.indices) {
                    // Each payload is cast to PayloadType. A payload of another type throws, is
                    // caught below, and ends the loop for the remaining payloads.
                    val payloadType = payloads[index] as QjMultiTypeAdapter.PayloadType
                    when (payloadType) {
                        QjMultiTypeAdapter.PayloadType.SWITCH_CITY -> {
                        }
                        else -> {
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // clock() runs after both full and payload binds.
        clock()
    }
}
