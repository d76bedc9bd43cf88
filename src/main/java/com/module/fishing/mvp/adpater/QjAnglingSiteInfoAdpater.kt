/*
 * Feeds a caller-supplied list of QjAnglingSiteFragment pages to a ViewPager2 through
 * FragmentStateAdapter. Item ids are the fragments' hash codes, and containsItem checks the
 * current list by the same rule. So after replace swaps the list and notifies, pages missing from
 * the new list are treated as removed.
 */
package com.module.fishing.mvp.adpater

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment
import unnamed.StringDecoder

class QjAnglingSiteInfoAdpater(
    fragmentActivity: FragmentActivity,
    fragmentList: MutableList<QjAnglingSiteFragment>,
) : FragmentStateAdapter(fragmentActivity) {

    private var mFragmentList:MutableList<QjAnglingSiteFragment> = fragmentList

    override fun createFragment(position: Int): Fragment {
        return getItem(position)
    }

    fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        Log.e(StringDecoder.decode(byteArrayOf(),byteArrayOf()),mFragmentList.size.toString())
        return mFragmentList.size
    }

    override fun getItemId(position: Int): Long {
        // This must stay consistent with containsItem: a page keeps its id across replace only if
        // the same fragment instance is in the new list.
        return mFragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mFragmentList.any { it.hashCode().toLong() == itemId }
    }

    fun replace(fragmentList:MutableList<QjAnglingSiteFragment>){
        this.mFragmentList=fragmentList
        notifyDataSetChanged()
    }
}
