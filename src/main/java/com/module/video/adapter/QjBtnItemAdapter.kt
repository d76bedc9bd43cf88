/*
 * Adapter listing QjVideoBean items as QjVideoBtnItemHolder rows. Each holder gets the callback
 * that is current when it is created. replace swaps the held list reference and calls
 * notifyDataSetChanged, and the payload bind overload does the binding.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.holder.QjVideoBtnItemHolder
import com.module.video.databinding.QjLayoutItemVideoBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.OnVideoClickListener

class QjBtnItemAdapter(list: MutableList<QjVideoBean>?) : RecyclerView.Adapter<CommItemHolder<Any>>() {
    /**
     * Replaced in init by the constructor argument, so the field may be null from the start.
     */
    private var mList: MutableList<QjVideoBean>? = mutableListOf<QjVideoBean>()
    private var mCallback: OnVideoClickListener? = null

    init {
        mList = list
    }

    /**
     * Returns 0 for a null or empty list; otherwise it returns the list's size.
     */
    override fun getItemCount(): Int {
        return when {
            mList == null -> {
                0
            }
            mList!!.isEmpty() -> {
                0
            }
            else -> {
                mList!!.size
            }
        }
    }

    fun replace(list: MutableList<QjVideoBean>?) {
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Takes effect only for holders created afterwards, because onCreateViewHolder hands the
     * callback over once per holder.
     */
    fun setVideoCallback(callback: OnVideoClickListener?) {
        this.mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        val binding = QjLayoutItemVideoBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The cast to CommItemHolder<Any> is unchecked and lets one adapter type hold this holder.
        return QjVideoBtnItemHolder(binding, mCallback) as CommItemHolder<Any>
    }

    /**
     * The super call only reaches the empty two-argument overload. The guards keep mList!! from
     * being dereferenced while the list is null or empty.
     */
    override fun onBindViewHolder(viewHolder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(viewHolder, position, payloads)
        if (mList == null) return
        if (mList!!.isEmpty()) return

        viewHolder.bindData(mList!![position], payloads)
    }

    /**
     * Intentionally empty, because the payload overload above does the binding.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {

    }
}
