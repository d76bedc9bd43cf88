/*
 * Reads the city's cached 15-day forecast and builds one QjWeatherDetailsFragment page per day in
 * a ViewPager2. It lays the same days out as a grid of tabs in rows of seven. mDays is shared by
 * pages and tabs: select marks the day on screen as selected and rebinds the tabs. The page
 * callback calls select on every page change.
 */
package com.taldalin.weather.business.weatherdetail.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_res.entity.D45WeatherX;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.weatherdetail.adapter.QjWeatherDetailFragAdapter;
import com.taldalin.weather.business.weatherdetail.adapter.QjWeatherTopAdapter;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;
import com.taldalin.weather.main.bean.QjDays16Bean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheFileReader;

/**
 * The day-by-day detail of a city: a tab per day of the city's stored 15-day forecast (as the home page last
 * received it) above a page per day; it opens on the day that was tapped.
 */
public class QjWeather15DetailFragment extends Fragment {

    private static final String ARG_AREA_CODE = "areaCode";
    private static final String ARG_CITY_NAME = "cityName";
    private static final String ARG_DATE = "date";

    /**
     * Filled once in onViewCreated. The tab adapter gets this same list, and select flips the
     * flags on its items.
     */
    private final List<D45WeatherX> mDays = new ArrayList<>();
    private QjWeatherTopAdapter mTopAdapter;
    private ViewPager2 mViewPager;

    public static QjWeather15DetailFragment newInstance(String areaCode, String cityName, String dateStr) {
        QjWeather15DetailFragment fragment = new QjWeather15DetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AREA_CODE, areaCode);
        args.putString(ARG_CITY_NAME, cityName);
        args.putString(ARG_DATE, dateStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_weather_15_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments act as an empty bundle, so every value read below is null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String areaCode = args.getString(ARG_AREA_CODE);
        ((TextView) view.findViewById(R.id.tv_everyday_detail_city)).setText(args.getString(ARG_CITY_NAME));
        view.findViewById(R.id.tv_everyday_detail_back).setOnClickListener(v -> requireActivity().finish());

        // No cache or no days leaves mDays empty: there are no pages and no tabs, and current
        // stays 0.
        QjDays16Bean days16 = CacheFileReader.loadDays16(areaCode);
        if (days16 != null && days16.days != null) {
            mDays.addAll(days16.days);
        }
        List<QjWeatherDetailsFragment> pages = new ArrayList<>();
        // Starts at the first day, and a day whose date string equals the requested date moves it.
        // If several days match, the last one wins. With the tapped day third in the cache,
        // current ends up 2; with no match it stays 0.
        int current = 0;
        for (int i = 0; i < mDays.size(); i++) {
            D45WeatherX day = mDays.get(i);
            pages.add(QjWeatherDetailsFragment.newInstance(areaCode, day));
            if (TextUtils.equals(day.getDateStr(), args.getString(ARG_DATE))) {
                current = i;
            }
        }
        mViewPager = view.findViewById(R.id.vp_everyday_detail);
        mViewPager.setAdapter(new QjWeatherDetailFragAdapter(getLifecycle(), getChildFragmentManager(), pages));

        RecyclerView tabs = view.findViewById(R.id.rv_everyday_detail_tabs);
        // Seven columns, so fifteen days take three rows of 7, 7 and 1.
        tabs.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mTopAdapter = new QjWeatherTopAdapter(getContext(), mDays, mViewPager, false);
        tabs.setAdapter(mTopAdapter);
        // Registered before the first setCurrentItem so that every later page change keeps the tab
        // marks in step.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Jumps without animation, then marks the tab directly rather than relying on the callback
        // for the starting page.
        mViewPager.setCurrentItem(current, false);
        select(current);
    }

    /**
     * Sets every day's flag, true only at position, so at most one tab is marked. A position
     * outside the list clears them all. replaceData then rebinds the tabs from the same list.
     */
    private void select(int position) {
        for (int i = 0; i < mDays.size(); i++) {
            mDays.get(i).setSelected(i == position);
        }
        mTopAdapter.replaceData(mDays);
    }

    /** Back to the first day (the page is left from its activity). */
    public void onBackDownFromActivity() {
        // Skipped when the view is not built yet or when there are no days.
        if (mViewPager != null && !mDays.isEmpty()) {
            mViewPager.setCurrentItem(0, false);
        }
    }
}
