/*
 * Binds the air-quality health card. On a full bind, or a partial bind whose payloads include
 * HEALTH, it writes each advice entry's brief text into one of four text views, chosen by matching
 * the entry's type against decoded constants. It also shows or hides the container according to
 * the bean's quality flag. The advice list is kept in a field so that a tap on one of four tiles
 * can look up the entry of that tile's type, open a dialog for it and record a click statistic.
 * The first bind, or a bean flagged for refresh, calls loadTextChainAd once and clears both flags.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.taldalin.weather.entitys.QjHealthAdviceBean;

import java.util.List;

import unnamed.AppLogger;
import unnamed.ClickFilter;
import unnamed.HealthDialogUtil;
import unnamed.ListUtils;
import unnamed.StringDecoder;

/**
 *存放空气质量健康卡片UI
 */
public class QjAirQualityHealthHolder extends CommItemHolder<QjAirQualityHealthBean> {
    @BindView(R.id.tv_kongtiao)
    public TextView tvKongtiao;
    @BindView(R.id.tv_chenglian)
    public TextView tvChenglian;
    @BindView(R.id.tv_kongqi)
    public TextView tvKongqi;
    @BindView(R.id.tv_guomin)
    public TextView tvGuomin;
    @BindView(R.id.ll_health)
    public LinearLayout llHealth;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    /**
     * Written by showHealth and read by showHealthyDialog; stays null until a non-empty list is
     * bound, and a later empty list leaves the earlier one in place.
     */
    private List<QjHealthAdviceBean> mHealthAdviceBeanList;

    /**
     * True from construction until the first bindData pass; together with the bean's refresh flag
     * it gates loadTextChainAd.
     */
    private boolean isFirstLoad;

    public QjAirQualityHealthHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The title comes from a decoded constant and is set once here, not on each bind.
        tvModelTitle.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        isFirstLoad = true;
    }

    //显示天气健康
    private void showHealth(List<QjHealthAdviceBean> healthAdviceBeanList, boolean haveQualityValue) {
        // An empty list hides the card and returns before the field is replaced, so later dialogs
        // still use the previously bound list.
        if (ListUtils.isEmpty(healthAdviceBeanList)) {
            llHealth.setVisibility(View.GONE);
            return;
        }
        // Visibility follows only the flag; the texts below are still filled in while hidden, so
        // they are ready if a later bind shows the card.
        if (haveQualityValue) {
            llHealth.setVisibility(View.VISIBLE);
        } else {
            llHealth.setVisibility(View.GONE);
        }
        mHealthAdviceBeanList = healthAdviceBeanList;
        // Each entry is compared against four decoded type constants in order; entries matching
        // none are skipped, and if two entries share a type the later brief overwrites the earlier
        // one in the same view.
        for (QjHealthAdviceBean healthAdviceBean : healthAdviceBeanList) {
            if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(healthAdviceBean.getType())) {
                tvKongtiao.setText(healthAdviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(healthAdviceBean.getType())) {
                tvChenglian.setText(healthAdviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(healthAdviceBean.getType())) {
                tvGuomin.setText(healthAdviceBean.getBrief());
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(healthAdviceBean.getType())) {
                tvKongqi.setText(healthAdviceBean.getBrief());
            }
        }
    }

    private void showHealthyDialog(String type) {
        // With no type or no stored list there is nothing to look up, so the tap is ignored.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (ListUtils.isEmpty(mHealthAdviceBeanList)) {
            return;
        }
        QjHealthAdviceBean currentHealthyBean = null;
        // The first entry whose type matches is used; a type absent from the list opens no dialog.
        for (QjHealthAdviceBean adviceBean : mHealthAdviceBeanList) {
            if (type.equals(adviceBean.getType())) {
                currentHealthyBean = adviceBean;
                break;
            }
        }
        if (currentHealthyBean == null) {
            return;
        }
        HealthDialogUtil.show(mContext, currentHealthyBean);
    }

    public void loadTextChainAd() {
    }

    @OnClick({R.id.ll_healthy0, R.id.ll_healthy1, R.id.ll_healthy2, R.id.ll_healthy3})
    public void onViewClicked(View view) {
        // Taps that ClickFilter reports as too fast are dropped, so one burst of taps opens only
        // one dialog.
        if (ClickFilter.isFastClick()) {
            return;
        }
        // Each tile id maps to its own decoded type key for the dialog, followed by a click
        // statistic with its own decoded labels.
        int i = view.getId();
        if (i == R.id.ll_healthy0) {
            showHealthyDialog(StringDecoder.decode(new byte[]{},new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (i == R.id.ll_healthy1) {
            showHealthyDialog(StringDecoder.decode(new byte[]{},new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (i == R.id.ll_healthy2) {
            showHealthyDialog(StringDecoder.decode(new byte[]{},new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (i == R.id.ll_healthy3) {
            showHealthyDialog(StringDecoder.decode(new byte[]{},new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void bindData(QjAirQualityHealthBean airQualityHealthBean, List<Object> isForcedRefresh) {
        if (airQualityHealthBean == null) {
            return;
        }
        AppLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A null or empty payload list means a full bind; otherwise the card is redrawn only if
        // HEALTH appears, e.g. payloads [POSITION, HEALTH] redraw once and stop, while [POSITION]
        // leaves the views as they were.
        if (isForcedRefresh == null || isForcedRefresh.isEmpty()) {
            //全局刷新
            showHealth(airQualityHealthBean.healthAdviceBeanList, airQualityHealthBean.mHaveQualityValue);
        } else {
            //局部刷新
            int size = isForcedRefresh.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.WeatherDetailEnum weatherDetailEnum = (QjWeatherDetailTypeAdapter.WeatherDetailEnum) isForcedRefresh.get(i);
                if (weatherDetailEnum == null) {
                    continue;
                }
                if (weatherDetailEnum == QjWeatherDetailTypeAdapter.WeatherDetailEnum.HEALTH) {
                    showHealth(airQualityHealthBean.healthAdviceBeanList, airQualityHealthBean.mHaveQualityValue);
                    break;
                }
            }
        }
        // Clearing both flags means later binds skip this until the bean's refresh flag is set
        // again.
        if (isFirstLoad || airQualityHealthBean.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            airQualityHealthBean.refresh = false;
        }
    }
}
