/*
 * Binds the home screen's 24-hour forecast rows. Each holder is inflated from its view binding and
 * receives the current click callback. Each item is bound as a QjHourBean together with its
 * payloads, and the final row gets a distinct last-row look. setData swaps the whole list and
 * refreshes every row.
 */
package com.taldalin.weather.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.taldalin.weather.databinding.QjViewItemHomeHour24Binding
import com.taldalin.weather.main.bean.QjHourBean
import com.taldalin.weather.main.holder.item.QjHomeHour24Holder
import unnamed.HourClickCallback

/**
 * 首页24小时天气Adapter
 */
class QJJHome24HourAdapter @JvmOverloads constructor(lifecycle: Lifecycle) :
    CommAdapter(lifecycle) {
    /**
     * Each holder receives this value when it is created. Set it before rows are inflated, because
     * holders that already exist keep the callback they were given.
     */
    var mCallback: unnamed.HourClickCallback? = null

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        val binding = QjViewItemHomeHour24Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return QjHomeHour24Holder(binding).apply {
            setCallback(mCallback)
        }
    }

    /**
     * With an empty list nothing is bound. Every item must be a QjHourBean, or the cast throws.
     */
    override fun onBindBaseViewHolder(holder: CommItemHolder<*>, position: Int, payloads: List<Any>) {
        if(mList.isEmpty()){
            return
        }
        val item = mList[position]
        holder as QjHomeHour24Holder
        holder.bindData(item as QjHourBean, payloads.toMutableList())
        // Only the final position calls setLastView; index records where the holder currently
        // sits.
        if(position == mList.size - 1) holder.setLastView()
        holder.index = position
    }

    fun getData(): List<CommItemBean> {
        return mList
    }

    fun setCallback(callback: unnamed.HourClickCallback) {
        this.mCallback = callback
    }

    /**
     * Replaces the contents instead of appending, then redraws every row.
     */
    fun setData(list: List<CommItemBean>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

}
