package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew

/** Pages of the home 45-day card calendar: one calendar page fragment each; [resetData] swaps the pages. */
class QjCalendarPagerAdapterNew(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<XtCalendarSelectFragmentNew>()

    fun resetData(list: List<XtCalendarSelectFragmentNew>?) {
        fragments.clear()
        if (list != null) fragments.addAll(list)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }
}
