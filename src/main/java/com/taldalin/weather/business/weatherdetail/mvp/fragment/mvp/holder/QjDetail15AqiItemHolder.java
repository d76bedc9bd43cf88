/*
 * Shows one air quality entry in the 15-day detail list and reports when it is shown and clicked.
 * The adapter calls bindData. A full bind redraws the air quality view, but every bind reinstalls
 * the click handler and sends a show event, so a payload-only rebind still counts as a display.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder;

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
import com.taldalin.weather.business.weatherdetail.bean.QjDetail15AqiItemBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import java.util.List;

import unnamed.AdOperationRouter;
import unnamed.WeatherResources;

public class QjDetail15AqiItemHolder extends CommItemHolder<QjDetail15AqiItemBean> {

    @BindView(R.id.view_air_quality)
    public QjAirQualityItemView airQualityItemView;


    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRoot;

    @BindView(R.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;


    /**
     * ButterKnife fills the three annotated view fields here, so they are set before the adapter
     * first calls bindData.
     */
    public QjDetail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(QjDetail15AqiItemBean bean, List payloads) {
        super.bindData(bean, payloads);
        if (bean != null && itemView != null) {
            // a payload update leaves the air quality content as it is
            if (payloads == null || payloads.isEmpty()) {
                airQualityItemView.updateAqi(bean.isToday, bean);
            }
            // The listener is replaced on each bind and captures that bind's bean, so a click
            // reports the value bound last. A click on a today entry also goes through the ad
            // operation router before the click statistic is sent.
            airQualityItemView.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (mContext != null && bean != null) {
                    if (bean.isToday) {
                        AdOperationRouter.route(mContext, "", "");
                    }
                    QjStatisticHelper.airQualityClick(WeatherResources.getAqiDescription(bean.value));
                }
            });
            // The show statistic takes the level text for bean.value, while the click statistic
            // uses the description text for the same value.
            QjStatisticHelper.airqualityShowShow(WeatherResources.getAqiLevelText(bean.value));
        }
    }


}
