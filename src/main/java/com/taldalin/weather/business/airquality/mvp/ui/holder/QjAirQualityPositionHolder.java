/*
 * Shows a city's air-quality monitoring positions in a non-scrolling RecyclerView, with a map of
 * them in a child fragment. showPosition stores the bean's list, coordinates and quality flag, and
 * refills mList (the adapter's list) and the snapshot tempList. onMapReplace then uses those
 * stored values to create or refresh the map fragment, so it only does something after a bind with
 * a quality value. The expand control switches mList between the bean's list and the snapshot,
 * updates its label and icon, and records statistics. A partial bind redraws only when the
 * POSITION payload is present.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.airquality.adapter.QjAqiPositionAdapter;
import com.taldalin.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.taldalin.weather.business.airquality.bean.QjAqiPositionBean;
import com.taldalin.weather.business.aqimap.QjAqiMapFragment;
import com.taldalin.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppLogger;
import unnamed.ClickFilter;
import unnamed.ListUtils;
import unnamed.StringDecoder;

/**
 *存放AQI污染源列表显示UI
 */
public class QjAirQualityPositionHolder extends CommItemHolder<QjAirQualityPositionBean> {
    @BindView(R.id.ll_position)
    public LinearLayout llPosition;
    /**
     * The latest list from the bean; the expand branch refills mList from it.
     */
    public List<QjAqiPositionBean> mAqiPositionBeanList;
    @BindView(R.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;
    @BindView(R.id.tv_expand_text)
    public TextView mTvExpandText;
    //标识列表的伸缩状态：展开、收缩
    private boolean isExpanding = true;
    @BindView(R.id.ad_positionRecyclerview)
    public RecyclerView adpositionRecyclerview;
    /**
     * Snapshot taken on each showPosition; the collapse branch restores mList from it.
     */
    private final List<QjAqiPositionBean> tempList = new ArrayList<>();
    /**
     * The adapter is built with this list, and the code refills it in place (clear, addAll,
     * notifyDataSetChanged) rather than reassigning it.
     */
    private final ArrayList<QjAqiPositionBean> mList;
    private final QjAqiPositionAdapter mAqiPositionAdapter;
    @BindView(R.id.fl_map_view_layout)
    public FrameLayout mFrameMapLayout;
    @BindView(R.id.root)
    public FrameLayout rootView;
    private boolean mIsSameArea;
    private String aqiCityLatitude;
    private String aqiCityLongitude;
    private boolean mHaveQualityValue;

    public QjAirQualityPositionHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
        mList = new ArrayList<>();
        // The list must exist before the adapter, and the adapter before initRecyclerview, which
        // attaches it to the view.
        mAqiPositionAdapter = new QjAqiPositionAdapter(mList);
        initRecyclerview(fragment);

    }

    private void changeState(boolean isExpand) {
        //改变点击文字和图标的状态
        if (isExpand) {
            // Each branch sets the label and right-hand icon by resource id, then records a
            // site-click statistic with its own decoded labels.
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_home_15day_tuckup);

            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

        }
    }

    //初始化Recyclerview
    private void initRecyclerview(Fragment fragment) {
        // Scrolling is turned off in both directions, so the RecyclerView never scrolls its items
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        adpositionRecyclerview.setLayoutManager(layoutManager);
        adpositionRecyclerview.setAdapter(mAqiPositionAdapter);
    }

    private void replaceFragment(String latitude, String longitude) {
        // Child-fragment transactions need the host fragment to be added and attached; otherwise
        // nothing happens.
        if (mFragment == null || mFragment.isDetached() || !mFragment.isAdded()) {
            return;
        }
        try {
            FragmentManager fragmentManager = mFragment.getChildFragmentManager();
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.fl_map_view_layout);
            // If a map fragment already occupies the container, it receives the current list and
            // coordinates instead of being recreated.
            if (currentFragment instanceof QjAqiMapFragment) {
                //地图fragment已存在，直接刷新数据
                QjAqiMapFragment qjAqiMapFragment = (QjAqiMapFragment) currentFragment;
                qjAqiMapFragment.refreshData(mList, latitude, longitude);
                return;
            }
            QjAqiMapFragment fragment = QjAqiMapFragment.newInstance(mList, latitude, longitude);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl_map_view_layout, fragment);
            // From API 24 the transaction is executed immediately; below that it is scheduled.
            // Both variants allow a commit after the host has saved its state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPosition(QjAirQualityPositionBean model) {
        // A missing or empty list hides the section and returns before any field changes, so the
        // map and taps keep using the previous list and coordinates.
        if (model.mAqiPositionBeanList == null || model.mAqiPositionBeanList.isEmpty()) {
            llPosition.setVisibility(View.GONE);
            return;
        }
        mIsSameArea = model.isSameArea;
        mAqiPositionBeanList = model.mAqiPositionBeanList;
        mHaveQualityValue = model.mHaveQualityValue;
        aqiCityLatitude = model.aqiCityLatitude;
        aqiCityLongitude = model.aqiCityLongitude;
        //每次重新设置的时候，让其置为展开状态
        isExpanding = true;
        if (!ListUtils.isEmpty(mAqiPositionBeanList)) {
            mList.clear();
            tempList.clear();
            // The expand control is hidden on each bind that has data.
            mFlExpandLayout.setVisibility(View.GONE);
            // tempList takes a copy first and mList is filled from it, so after a bind both hold
            // the same items until the control is toggled.
            tempList.addAll(mAqiPositionBeanList);
            mList.addAll(tempList);
            mAqiPositionAdapter.notifyDataSetChanged();
            // Visibility follows the quality flag, but the list is still filled while hidden.
            if (mHaveQualityValue) {
                llPosition.setVisibility(View.VISIBLE);
            } else {
                llPosition.setVisibility(View.GONE);
            }
        } else {
            llPosition.setVisibility(View.GONE);
        }
    }

    /**
     * 更新 地图
     */
    public void onMapReplace() {
        // Without a quality value the map is neither created nor refreshed; before any successful
        // bind the flag is false, so this returns at once.
        if (!mHaveQualityValue) {
            return;
        }
        replaceFragment(aqiCityLatitude, aqiCityLongitude);
    }

    @OnClick({R.id.iv_aqi_map_fangda, R.id.fl_expand_layout})
    public void onViewClicked(View view) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        int i = view.getId();
        // The enlarge icon opens the map activity with the current mList and the stored
        // coordinates.
        if (i == R.id.iv_aqi_map_fangda) {
            QjAqiMapActivity.launch(mContext, mList, aqiCityLatitude, aqiCityLongitude);
            QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (i == R.id.fl_expand_layout) {
            if (mAqiPositionAdapter == null) {
                return;
            }
            // Trace: after a bind isExpanding is true, so the first tap calls changeState(true),
            // sets it false and fills mList from the bean's list; the next tap restores tempList,
            // sets it true and posts a decoded string on the default EventBus.
            if (isExpanding) {
                changeState(true);
                isExpanding = false;
                mList.clear();
                mList.addAll(mAqiPositionBeanList);
            } else {
                changeState(false);
                isExpanding = true;
                mList.clear();
                mList.addAll(tempList);
                EventBus.getDefault().post(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            // The adapter is notified after either branch because mList was cleared and refilled.
            mAqiPositionAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void bindData(QjAirQualityPositionBean airQualityPositionBean, List<Object> isForcedRefresh) {
        if (airQualityPositionBean == null) {
            return;
        }
        AppLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Same payload rule as the health card: a null or empty payload list redraws everything,
        // otherwise only a POSITION payload redraws, once.
        if (isForcedRefresh == null || isForcedRefresh.isEmpty()) {
            //全局刷新
            showPosition(airQualityPositionBean);
        } else {
            //局部刷新
            int size = isForcedRefresh.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.WeatherDetailEnum weatherDetailEnum = (QjWeatherDetailTypeAdapter.WeatherDetailEnum) isForcedRefresh.get(i);
                if (weatherDetailEnum != null && weatherDetailEnum == QjWeatherDetailTypeAdapter.WeatherDetailEnum.POSITION) {
                    showPosition(airQualityPositionBean);
                    break;
                }
            }

        }

        // Runs on every bind that gets past the null check, including partial binds without
        // POSITION, followed by two site-show statistics with different decoded labels.
        setTabBottomMargin(rootView);
        QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        QjStatisticHelper.siteShow(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
    }
}
