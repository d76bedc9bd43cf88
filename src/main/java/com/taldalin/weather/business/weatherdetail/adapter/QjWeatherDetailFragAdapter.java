/*
 * Supplies a ViewPager2 with pre-built detail fragments from a list rather than constructing new
 * ones on demand. createFragment goes through getItem, which hands the stored callback to the
 * fragment before returning it, so setWeatherDetailsCallback should run before pages are created.
 * Once attached, a page-change listener on the parent ViewPager2 records the selected fragment,
 * which getCurFragment and getCurrentPrimaryItem expose. replace swaps the list and redraws every
 * page.
 */
package com.taldalin.weather.business.weatherdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

import java.util.List;

import unnamed.WeatherDetailsCallback;

public class QjWeatherDetailFragAdapter extends FragmentStateAdapter {

    /**
     * Pushed into each fragment as getItem hands it out; null until setWeatherDetailsCallback is
     * called.
     */
    private WeatherDetailsCallback mCallback;
    private List<QjWeatherDetailsFragment> fragmentList;
    /**
     * Fragment of the last selected page; stays null until the first onPageSelected fires.
     */
    private Fragment mCurrentPrimaryItem = null;

    public QjWeatherDetailFragAdapter(Lifecycle lifecycle, @NonNull FragmentManager fragmentActivity, List<QjWeatherDetailsFragment> fragmentList) {
        super(fragmentActivity, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ((ViewPager2) recyclerView.getParent()).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPrimaryItem = fragmentList.get(position);
            }
        });
    }

    public QjWeatherDetailsFragment getCurFragment() {
        // Yields null before any page has been selected.
        if (mCurrentPrimaryItem instanceof QjWeatherDetailsFragment)
            return (QjWeatherDetailsFragment) mCurrentPrimaryItem;
        return null;
    }

    public Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    public Fragment getItem(int position) {
        // The callback is set on every request, so a later setWeatherDetailsCallback reaches a
        // fragment only when it is requested again.
        fragmentList.get(position).setWeatherDetailsCallback(mCallback);
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        return fragmentList != null ? fragmentList.size() : 0;
    }

    public void replace(List<QjWeatherDetailsFragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    public void setWeatherDetailsCallback(WeatherDetailsCallback mCallback) {
        this.mCallback = mCallback;
    }
}
