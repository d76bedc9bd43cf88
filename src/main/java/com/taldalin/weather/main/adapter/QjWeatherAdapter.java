/*
 * Serves ViewPager2 pages through FragmentStateAdapter from a caller-owned list of ready-made
 * QjWeatherFragment instances. Item ids come from each fragment's identity hash, and containsItem
 * checks an id against the current list; the pager uses these two to decide which pages to keep or
 * drop after a change. A ChildScrollListener set here is wrapped in a ScrollBridge and given both
 * to the fragments already in the list and to each one createFragment hands out later.
 */
package com.taldalin.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChildScrollListener;
import unnamed.HomeScrollListener;

/**
 * The home pager's pages: one QjWeatherFragment per followed city. Page ids follow the fragments, so adding,
 * removing or reordering cities and calling notifyDataSetChanged() shows the right pages.
 */
public class QjWeatherAdapter extends FragmentStateAdapter {
    /**
     * Held by reference: the caller edits this list to add, remove or reorder cities and then
     * notifies the adapter.
     */
    private final List<QjWeatherFragment> mFragmentList;
    /**
     * Kept so that fragments handed out after setOnChildScrollLisener are wired to the same
     * listener.
     */
    private ChildScrollListener mChildScrollListener;

    public QjWeatherAdapter(@NonNull Fragment fragment, List<QjWeatherFragment> fragmentList) {
        super(fragment);
        this.mFragmentList = fragmentList != null ? fragmentList : new ArrayList<>();
    }

    public void setOnChildScrollLisener(ChildScrollListener listener) {
        this.mChildScrollListener = listener;
        // Every non-null fragment gets its own new ScrollBridge around the listener, so pages that
        // already exist switch to it at once.
        for (QjWeatherFragment fragment : mFragmentList) {
            if (fragment != null) {
                fragment.setOnChildScrollLisener(new ScrollBridge(listener));
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The list's existing instance is returned as it is; no new fragment is built here.
        QjWeatherFragment fragment = mFragmentList.get(position);
        // Rewired here as well, so a fragment first shown after setOnChildScrollLisener still
        // reports to the listener.
        if (mChildScrollListener != null) {
            fragment.setOnChildScrollLisener(new ScrollBridge(mChildScrollListener));
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow object identity, not position. A fragment that moves keeps its id, while a
        // new fragment in the same slot gets a new one. The int hash is widened to long.
        return System.identityHashCode(mFragmentList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan of the current list. A removed fragment's id is no longer found, which
        // lets the pager drop that page.
        for (QjWeatherFragment fragment : mFragmentList) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }

    /** Passes a page's calls on to the home pager under the home pager's names. */
    private static final class ScrollBridge implements HomeScrollListener {
        /**
         * Every bridge method below forwards to this listener, which must not be null.
         */
        private final ChildScrollListener mListener;

        ScrollBridge(ChildScrollListener listener) {
            mListener = listener;
        }

        @Override
        public void resetScroll() {
        }

        @Override
        public void scrollStateChanged(int newState) {
            mListener.scrollStateChanged(newState);
        }

        @Override
        public int getFragmentState(QjWeatherFragment fragment) {
            // The page's state query is answered with the listener's index for that fragment.
            return mListener.getFragmentIndex(fragment);
        }

        @Override
        public boolean isCurrent(QjWeatherFragment fragment) {
            return mListener.isCurrentFragment(fragment);
        }

        @Override
        public void onAlphaChanged(float alpha) {
            mListener.onAlphaChanged(alpha);
        }

        @Override
        public void onBottomAlphaChanged(float alpha) {
            mListener.onBottomAlphaChanged(alpha);
        }

        @Override
        public void onNewsTitleVisible(boolean isVisible) {
            mListener.onNewsTitleVisible(isVisible);
        }

        @Override
        public void setLoadState(int state) {
            // Load state, the net-data flag, the refresh result and the animation state go to
            // onRefreshStatusChanged, onDateCheck, onFirstRequestChanged and onBackgroundUpdate,
            // with the values passed through unchanged.
            mListener.onRefreshStatusChanged(state);
        }

        @Override
        public void setNetDataState(boolean isNetData) {
            mListener.onDateCheck(isNetData);
        }

        @Override
        public void onRefreshFinished(boolean isSuccess) {
            mListener.onFirstRequestChanged(isSuccess);
        }

        @Override
        public void setAnimState(boolean isCache, int refreshState) {
            mListener.onBackgroundUpdate(isCache, refreshState);
        }

        @Override
        public void updateWeatherInfo(QjRealTimeWeatherBean realTimeBean) {
            mListener.onTargetBeanChanged(realTimeBean);
        }

        @Override
        public void updateLocationSuccess(AttentionCityEntity cityEntity) {
            mListener.updateLocationSuccess(cityEntity);
        }
    }
}
