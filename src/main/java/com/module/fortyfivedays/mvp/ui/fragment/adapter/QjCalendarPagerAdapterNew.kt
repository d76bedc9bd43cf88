/*
 * Serves ready-made fragments to ViewPager2 from a list that starts empty. resetData only swaps
 * the list and sends no change notification, so a caller whose adapter is already attached must
 * notify it before the pager shows the new pages.
 */
package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew

/** The home 45-day card's calendar: one page of two weeks each. */
class QjCalendarPagerAdapterNew(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var list: List<XtCalendarSelectFragmentNew> = emptyList()

    fun resetData(list: List<XtCalendarSelectFragmentNew>) {
        this.list = list
    }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
