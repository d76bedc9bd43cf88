/*
 * Supplies the parent list with its nested child list, looked up through the news delegate holder
 * by a decoded key, or null without a holder.
 */
package com.module.livinindex.activity

import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import unnamed.NewsDelegateHolder
import unnamed.StringDecoder

class ChildRecyclerProvider : ParentRecyclerView.ChildRecyclerViewProvider {
    override fun getChildRecyclerView(): ChildRecyclerView? {
        return NewsDelegateHolder.getInstance()?.findChildRecycler(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
