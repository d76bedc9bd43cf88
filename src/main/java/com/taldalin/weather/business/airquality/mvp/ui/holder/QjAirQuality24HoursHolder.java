/*
 * Renders one air-quality item in a detail list. The constructor binds three views through
 * ButterKnife. On each bind, bindData fills the QjAirQualityItemView for full binds, picks the
 * root's bottom margin from a feature switch and a stored first-guide flag, installs a click
 * handler and reports an exposure statistic. Clicks act only on today's item: they open a page
 * through AdOperationRouter and log the AQI description.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import java.util.List;

import unnamed.AdOperationRouter;
import unnamed.FeatureSwitch;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;
import unnamed.WeatherResources;

/**
 * 描述：空气质量详情24小时Holder
 */
public class QjAirQuality24HoursHolder extends CommItemHolder<QjDetail15AirQualityItemBean> {

    @BindView(R.id.view_air_quality)
    public QjAirQualityItemView airQualityItemView;
    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRoot;
    @BindView(R.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;

    public QjAirQuality24HoursHolder(@NonNull View itemView) {
        super(itemView);
        // Binding has to happen here, before any bindData call, because every @BindView field
        // stays null until then.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindData(QjDetail15AirQualityItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null || itemView == null) {
            return;
        }

        // Payload-only updates skip redrawing the item view, but the margin, click listener and
        // exposure statistic below still run on every bind.
        if (payloads == null || payloads.isEmpty()) {
            airQualityItemView.updateAirQuality(bean.isToday, bean);
        }
        boolean switchEnabled = FeatureSwitch.isEnabled();
        // The stored flag defaults to true, so when no value has been saved yet the normal margin
        // is used.
        boolean isFirstGuide = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        // The normal margin applies when the guide flag is still set or the switch is on; the tab
        // margin applies only when both are false.
        if (isFirstGuide || switchEnabled) {
            setNormalBottomMargin(mLayoutRoot);
        } else {
            setTabBottomMargin(mLayoutRoot);
        }
        // The lambda captures this bind's bean, and each rebind replaces the listener, so a click
        // always acts on the latest bound bean.
        airQualityItemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mContext == null || bean == null) {
                return;
            }
            if (!bean.isToday) {
                return;
            }

            AdOperationRouter.openPage(mContext, "", "");
            QjStatisticHelper.airQualityClick(WeatherResources.getAqiDescription((double) bean.dayEntity.getAqiValue()));
        });
        // Reports the level text for the same AQI value whose description the click handler logs.
        QjStatisticHelper.airqualityShowShow(WeatherResources.getAqiLevelText((double) bean.dayEntity.getAqiValue()));
    }


}
