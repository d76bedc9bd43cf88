/*
 * Handles a tap on one tab title: it selects that index through the shared NavigatorBinder, then
 * scrolls the list so the item at the same position sits at the top with zero offset.
 */
package com.module.livinindex.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.widget.recyclerview.ParentRecyclerView
import com.taldalin.tianqi.R
import unnamed.NavigatorBinder

class TabClickListener(
    private val binder: NavigatorBinder,
    private val index: Int,
    private val activity: QjLifeIndexTabActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        binder.selectItem(index)
        // The cast assumes a LinearLayoutManager. The tab index works as an adapter position
        // because tabs and holders are added in the same order.
        val layoutManager =
            activity.findViewById<ParentRecyclerView>(R.id.parentRecyclerView)!!.layoutManager
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }
}
