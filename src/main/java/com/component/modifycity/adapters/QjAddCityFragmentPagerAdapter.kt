/*
 * Pages fragments from a list of QjCityFragmentInfo, where each entry supplies a page's fragment
 * and title. A null list gives zero pages, and a null fragmentManager throws at construction.
 */
package com.component.modifycity.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.component.modifycity.QjCityFragmentInfo

class QjAddCityFragmentPagerAdapter(fragmentManager: FragmentManager?, xtCityFragmentInfos: List<QjCityFragmentInfo>?) :
    FragmentStatePagerAdapter(fragmentManager!!) {
    var mXtCityFragmentInfos: List<QjCityFragmentInfo>? = ArrayList<QjCityFragmentInfo>()

    init {
        this.mXtCityFragmentInfos = xtCityFragmentInfos
    }

    override fun getCount(): Int {
        return if (null != mXtCityFragmentInfos) mXtCityFragmentInfos!!.size else 0
    }

    override fun getItem(i: Int): Fragment {
        return mXtCityFragmentInfos!![i].fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mXtCityFragmentInfos!![position].title
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position) as Fragment
    }

    /**
     * POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged, so a
     * replaced list shows its new fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
