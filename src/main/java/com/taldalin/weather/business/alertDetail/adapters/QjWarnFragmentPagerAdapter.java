/*
 * Feeds a ViewPager with prebuilt alert detail fragments and their page titles, matched by index,
 * so titleLists needs an entry at every fragment position. getItemPosition returns POSITION_NONE,
 * so on notifyDataSetChanged the ViewPager treats each current page as removed and instantiates it
 * again from the fragment list.
 */
package com.taldalin.weather.business.alertDetail.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.taldalin.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class QjWarnFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> mTitleLists;
    public List<QjAlertWarnDetailFragment> fragments = new ArrayList<>();

    public QjWarnFragmentPagerAdapter(FragmentManager fm, List<QjAlertWarnDetailFragment> fragments, List<String> titleLists) {
        super(fm);
        this.fragments = fragments;
        this.mTitleLists = titleLists;
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleLists.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast holds because getItem only returns elements of the QjAlertWarnDetailFragment
        // list.
        QjAlertWarnDetailFragment fragement = (QjAlertWarnDetailFragment) super.instantiateItem(container, position);
        return fragement;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
