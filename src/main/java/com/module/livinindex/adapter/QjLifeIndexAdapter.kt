/*
 * Backs the life-index tab list with one real item type. viewType 5 inflates the tab layout into a
 * QjLifeIndexTabHolder, which also gets the adapter's lifecycle. Every other type yields a holder
 * over an empty View. Binding hands mList[position] and its payloads to the holder, and skips when
 * the list is empty.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.holder.QjLifeIndexTabHolder
import com.taldalin.tianqi.R

/**
 * 生活指数tab页adapter
 */
class QjLifeIndexAdapter(lifecycle: Lifecycle?) : CommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any?>,
        position: Int,
        payloads: List<Any>
    ) {
        if (mList.isEmpty()) return
        holder.bindData(mList[position], payloads)
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        val holder = when (viewType) {
            5 -> {
                val inflate = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_tab_holder_layout, viewGroup, false)
                QjLifeIndexTabHolder(inflate, mLifecycle)
            }

            else -> CommItemHolder<QjLifeTabViewHolderBean>(View(viewGroup.context))
        }
        return holder
    }

    /**
     * Forwards attach events so each holder can react when its view is shown.
     */
    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

}
