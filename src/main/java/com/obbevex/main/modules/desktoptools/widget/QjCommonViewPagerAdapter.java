/*
 * Pager adapter over two parallel lists: the fragment at a position is that page, and the string
 * at the same position is its tab title. Both lists are held as given, not copied, and must stay
 * the same length; a shorter title list fails in getPageTitle.
 */
package com.obbevex.main.modules.desktoptools.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of the widget settings: one fragment per widget size, with its tab title. */
public class QjCommonViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public QjCommonViewPagerAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        // With this behavior only the visible page is resumed; the other pages stay at most
        // started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
