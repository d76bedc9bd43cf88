/*
 * Adapter on top of CommAdapter whose rows are QjChooseHolder instances. Each holder receives the
 * listener set at the moment it is created. Binding casts the inherited list item at each position
 * to CommItemBean. setData refills that inherited list in place.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.holder.QjChooseHolder
import com.module.video.databinding.QjVideoItemChooseBinding
import unnamed.IndexSelectListener

class QjChooseAdapter(lifecycle: Lifecycle?) : CommAdapter(lifecycle) {
    /**
     * Overwritten by every onCreateBaseViewHolder, so it refers only to the most recently created
     * holder, not to all visible rows.
     */
    var mChooseHolder: QjChooseHolder? = null
    private var mListener: IndexSelectListener? = null

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: List<Any?>) {
        if (mList != null && mList.isNotEmpty()) {
            // Items must be CommItemBean instances, because the as cast throws for anything else.
            holder.bindData(mList[position] as CommItemBean, payloads)
        }
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        val binding = QjVideoItemChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mChooseHolder = QjChooseHolder(binding)
        // The listener is copied into the holder at creation, so a later setListener call leaves
        // existing holders with the old listener.
        mChooseHolder!!.setListener(mListener)
        return mChooseHolder!!
    }

    /**
     * Clears and refills the inherited list in place, keeping the same list object.
     */
    fun setData(list: MutableList<QjChooseBean>) {
        mList.clear()
        mList.addAll(list)
    }

    fun setListener(listener: IndexSelectListener?) {
        this.mListener = listener
    }
}
