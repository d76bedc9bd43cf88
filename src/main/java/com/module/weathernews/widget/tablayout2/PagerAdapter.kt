/*
 * Adds an optional page title to FragmentStateAdapter. The two constructors forward the host, a
 * fragment or an activity, to the matching super constructor. The default null title leaves
 * SmartTabLayout2 showing an empty tab.
 */
package com.module.weathernews.widget.tablayout2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragment pager adapter of the news channels whose pages have titles (shown by SmartTabLayout2).
 */
abstract class PagerAdapter : FragmentStateAdapter {
    constructor(fragment: Fragment) : super(fragment)
    constructor(activity: FragmentActivity) : super(activity)

    open fun getPageTitle(position: Int): CharSequence? = null
}
