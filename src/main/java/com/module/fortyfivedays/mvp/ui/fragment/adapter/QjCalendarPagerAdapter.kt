/*
 * Serves ready-made fragments to ViewPager2 from a list that starts empty. setList replaces the
 * whole list and calls notifyDataSetChanged so the pager reloads; getItemCount and createFragment
 * both read that list.
 */
package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment

/** The 45-day page's calendar card: one page of two weeks each. */
class QjCalendarPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var list: List<CalendarSelectFragment> = emptyList()

    fun setList(list: List<CalendarSelectFragment>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
