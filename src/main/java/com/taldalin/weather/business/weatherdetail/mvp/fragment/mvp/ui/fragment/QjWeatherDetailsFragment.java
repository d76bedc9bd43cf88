/*
 * Shows one day as a two-card list: the day's weather card first, then a 24-hour card that starts
 * empty and is filled when the presenter answers. setupView builds both cards and the adapter, and
 * lazyFetchData asks for the day's hours. show24HourData stores the hours in the same hour bean
 * and refreshes just that card. Scroll state changes go to an optional WeatherDetailsCallback.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.taldalin.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerWeatherDetailsComponent;
import unnamed.DateUtils3;
import unnamed.FragmentModule;
import unnamed.WeatherDetailsCallback;
import unnamed.WeatherDetailsViewContract;

/**
 * One day of the day-by-day detail: the day's weather card, then its 24 hours as the server gives them for the day.
 */
public class QjWeatherDetailsFragment extends AppBaseFragment<QjWeatherdetailsPresenter> implements WeatherDetailsViewContract {

    public ParentRecyclerView recyclerView;
    public FrameLayout mLayoutRootView;
    public FloatAdLayout mFloatLlyt;
    public View mLayoutMockView;

    private String mAreaCode;
    private D45WeatherX mDayEntity;
    private WeatherDetailsCallback mCallback;
    private final List<CommItemBean> mList = new ArrayList<>();
    /**
     * Final and kept in mList, so show24HourData can fill this very object and find its row with
     * indexOf.
     */
    private final QjDetail15Hour24ItemBean mHour24Bean = new QjDetail15Hour24ItemBean();
    private QjWeatherDetailTypeAdapter mAdapter;

    /**
     * Stores both values in fields rather than in arguments. Until mDayEntity is set, setupView
     * and lazyFetchData do nothing.
     */
    public static QjWeatherDetailsFragment newInstance(String areaCode, D45WeatherX dayEntity) {
        QjWeatherDetailsFragment fragment = new QjWeatherDetailsFragment();
        fragment.mAreaCode = areaCode;
        fragment.mDayEntity = dayEntity;
        return fragment;
    }

    public void setWeatherDetailsCallback(WeatherDetailsCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_weather_detail;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWeatherDetailsComponent.builder().appComponent(appComponent).fragmentModule(new FragmentModule(this)).build().inject(this);
    }

    @Override
    public void setupView(View view) {
        // Without a day, no cards or adapter exist, so show24HourData later only stores the hours
        // and refreshes nothing.
        if (mDayEntity == null) {
            return;
        }
        // The order of the adds fixes the rows: the weather card at index 0 and the hour card at
        // 1. Both get the same isToday, found by comparing the day's current date with today.
        QjDetail15WeatherItemBean weatherItem = new QjDetail15WeatherItemBean();
        weatherItem.dayEntity = mDayEntity;
        weatherItem.isToday = DateUtils3.isSameDay(mDayEntity.getCurDate(), DateUtils3.getToday());
        mList.add(weatherItem);
        mHour24Bean.isToday = weatherItem.isToday;
        mList.add(mHour24Bean);
        // The adapter reads mList directly, so both cards must be in it before the adapter is
        // attached.
        mAdapter = new QjWeatherDetailTypeAdapter(getActivity(), this, mList);
        recyclerView.initLayoutManager(getContext());
        recyclerView.setAdapter(mAdapter);
        // The listener looks up mCallback at each change, so a callback set after setupView still
        // receives the events.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (mCallback != null) {
                    mCallback.onScrollStateChanged(newState);
                }
            }
        });
    }

    @Override
    public void lazyFetchData() {
        // Needs both the injected presenter and a day. The request is keyed by the area code and
        // the day's date string.
        if (mPresenter != null && mDayEntity != null) {
            mPresenter.requestOneDay24HourData(mAreaCode, mDayEntity.getDateStr(), true);
        }
    }

    @Override
    public void show24HourData(List<QjHours72Bean.HoursEntity> hours) {
        // Copies the list so later changes to the caller's list don't reach the bean. A null list
        // clears the hours.
        mHour24Bean.hourEntity = hours == null ? null : new ArrayList<>(hours);
        if (mAdapter != null) {
            // Rebinds only the hour card, normally at index 1, with no payload, so its holder does
            // a full bind.
            mAdapter.notifyItemChanged(mList.indexOf(mHour24Bean));
        }
    }
}
