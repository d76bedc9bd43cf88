/*
 * Drives the root life-index list of entries and ads. viewType 4 inflates a plain item holder. The
 * two ad types inflate the ad layout, bind it through view binding and build an ad holder tied to
 * the lifecycle. Closing an ad removes its bean from mList through showNoAdList. replaceData swaps
 * in a whole new list and redraws it.
 */
package com.module.livinindex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding
import com.module.livinindex.holder.QjLifeIndexTabItemAdHolder
import com.module.livinindex.holder.QjLifeIndexTabItemHolder
import com.taldalin.tianqi.R

/**
 * 生活指数adapter
 */
class QjLifeIndextRootAdapter(
    private val mContext: Context,
    lifecycle: Lifecycle
) : CommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any?>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (mList.isEmpty()) return
        holder.bindData(mList[position], payloads)
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {

        val holder = when (viewType) {
            4 -> {
                val inflate = LayoutInflater.from(mContext)
                    .inflate(R.layout.qj_life_index_adapter_item_layout, null)
                QjLifeIndexTabItemHolder(inflate)
            }

            CommItemADBean.TYPE_AD_FIRST, CommItemADBean.TYPE_AD_SECOND -> {
                val inflate = LayoutInflater.from(mContext)
                    .inflate(R.layout.qj_view_life_holder_item_ad_layout, null)
                val qjViewLifeHolderItemAdLayoutBinding =
                    QjViewLifeHolderItemAdLayoutBinding.bind(inflate)
                // The removal is posted to the item view, so it runs on a later pass of the UI
                // message queue rather than inside the close callback.
                QjLifeIndexTabItemAdHolder(qjViewLifeHolderItemAdLayoutBinding, mLifecycle).also { adHolder ->
                    adHolder.setOnAdCloseListener { bean ->
                        //关闭广告的时候 移除这个view
                        adHolder.itemView.post { showNoAdList(bean) }
                    }
                }
            }

            else -> null
        }
        // Only type 4 and the two ad types are handled; for any other viewType holder stays null
        // and the !! throws a NullPointerException.
        return holder!!
    }

    /**
     * Throws if dataList is null; otherwise clears and refills mList, then redraws every row.
     */
    fun replaceData(dataList: List<CommItemBean>?) {
        mList!!.clear()
        mList!!.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * A null bean is ignored; otherwise remove deletes the first equal element and every row is
     * then redrawn.
     */
    fun showNoAdList(itemBean: CommItemBean?) {
        if (itemBean != null) {
            mList!!.remove(itemBean)
            notifyDataSetChanged()
        }
    }

}
