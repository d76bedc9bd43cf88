/*
 * Extends the weather-detail type adapter with the air-quality rows. onCreateViewHolder maps view
 * types 9, 10, 11, 12 and 14 to dedicated holders and hands every other type to the parent
 * adapter. The adapter keeps the last created health and 15-day holders so onLoadRefreshData can
 * ask them to reload their text-chain ads. When a position holder is attached to the window, it is
 * told to replace its map.
 */
package com.taldalin.weather.business.airquality.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.taldalin.weather.business.airquality.mvp.ui.holder.QjAirQuality15DayAqiHolder;
import com.taldalin.weather.business.airquality.mvp.ui.holder.QjAirQuality24HoursHolderOld;
import com.taldalin.weather.business.airquality.mvp.ui.holder.QjAirQualityHealthHolder;
import com.taldalin.weather.business.airquality.mvp.ui.holder.QjAirQualityPositionHolder;
import com.taldalin.weather.business.airquality.mvp.ui.holder.QjAirQualityTopItemHolder;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.List;

import unnamed.ClickUtils;

public class QjAirQualityAdapter extends QjWeatherDetailTypeAdapter {

    /**
     * Latest 15-day holder created for type 11; null until one is inflated and replaced on each
     * new inflation, so only the most recent holder receives ad reloads.
     */
    private QjAirQuality15DayAqiHolder airQuality15DayHolder;

    /**
     * Latest health holder created for type 10, kept for the same ad reload.
     */
    private QjAirQualityHealthHolder airQualityHealthHolder;

    public QjAirQualityAdapter(Activity context, Fragment fragment, List<QjCommonAirQualityBean> list) {
        super(context, fragment, list);

    }

    /**
     * 是否需要重新刷新文字链广告
     */
    public void onLoadRefreshData() {
        // Returns without doing anything whenever isFastClick(2000L) reports true, so repeated
        // refresh requests are throttled.
        if (ClickUtils.isFastClick(2000L)) {
            return;
        }
        if (airQuality15DayHolder != null) {
            airQuality15DayHolder.loadTextChainAd();
        }
        if (airQualityHealthHolder != null) {
            airQualityHealthHolder.loadTextChainAd();
        }
    }

    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type is tested with a separate if; the values are distinct, so at most one branch
        // fills itemHolder, and an unknown type leaves it null.
        CommItemHolder itemHolder = null;
        View itemView = null;
        //质量实况
        if (viewType == 9) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_aqi_detail, parent, false);
            itemHolder = new QjAirQualityTopItemHolder(itemView);
        }
        //健康建议
        if (viewType == 10) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_health, parent, false);
            // Stored before being returned so onLoadRefreshData can reach this holder later.
            airQualityHealthHolder = new QjAirQualityHealthHolder(itemView);
            itemHolder = airQualityHealthHolder;
        }
        if (viewType == 14) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_item_air_quality_24hours, parent, false);
            // The 24-hour and position holders also receive mFragment, inherited from the parent
            // adapter.
            itemHolder = new QjAirQuality24HoursHolderOld(itemView, mFragment);
        }
        if (viewType == 11) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_item_air_quality_15day, parent, false);
            airQuality15DayHolder = new QjAirQuality15DayAqiHolder(itemView);
            itemHolder = airQuality15DayHolder;
        }
        //地图定位
        if (viewType == 12) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_position, parent, false);
            itemHolder = new QjAirQualityPositionHolder(itemView, mFragment);
        }
        if (itemHolder != null) {
            return itemHolder;
        }
        // Types this adapter does not handle, for example any value outside 9 to 12 and 14, are
        // created by the weather-detail adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Only position holders get onMapReplace on each attach; exceptions are printed so a map
        // failure does not break attaching the row.
        if (holder instanceof QjAirQualityPositionHolder) {
            try {
                ((QjAirQualityPositionHolder) holder).onMapReplace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
