/*
 * Shows the real-time air quality card. bindData takes the realtime bean from the item and writes
 * the AQI number, grade text, progress value and release time. It then either fills six pollutant
 * readings or switches to the no-data layout. setSixContent stores each reading in value0 to
 * value5, and onViewClicked checks that slot's value before gotoH5 opens a web page for that
 * pollutant with its reading in the URL. realAqiBean is state shared between binding and clicks,
 * so a pollutant click opens nothing until bindData has stored a non-null bean.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.taldalin.weather.business.airquality.bean.QjRealAqiBean;
import com.taldalin.weather.widget.QjFontTextView;
import com.taldalin.weather.widget.chart.QjNewAirQualityProgressView;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import unnamed.AdOperationRouter;
import unnamed.ClickFilter;
import unnamed.JsActionType;
import unnamed.Logger3;
import unnamed.StringDecoder;
import unnamed.TimeUtils;
import unnamed.WeatherResources;

public class QjAirQualityTopItemHolder extends CommItemHolder<QjAirQualityRealTimeBean> {

    /**
     * These hold the last readings written by setSixContent, in slot order 0 to 5. A negative
     * value means no reading and blocks the click for that slot. They start at 0, so before any
     * bind the slots pass the click check and only the null realAqiBean stops gotoH5.
     */
    private long value0, value1, value2, value3, value4, value5;
    /**
     * True when the last bound AQI was above zero.
     */
    private boolean mHaveQualityValue;
    /**
     * AQI after TimeUtils.toSafeLong. The same value feeds the number text and the progress view.
     */
    private long mCurrentAirQuality;
    @BindView(R.id.tv_aqi_number)
    public QjFontTextView tvAqiNumber;
    @BindView(R.id.aqi_question)
    public TextView mAqiQuestion;
    @BindView(R.id.tv_kongqi_grade)
    public TextView tvKongqiGrade;
    @BindView(R.id.ll_aqi_detail)
    public ConstraintLayout llAqiDetail;
    @BindView(R.id.air_property_value_text0)
    public TextView tvValue0;
    @BindView(R.id.air_property_value_text1)
    public TextView tvValue1;
    @BindView(R.id.air_property_value_text2)
    public TextView tvValue2;
    @BindView(R.id.air_property_value_text3)
    public TextView tvValue3;
    @BindView(R.id.air_property_value_text4)
    public TextView tvValue4;
    @BindView(R.id.air_property_value_text5)
    public TextView tvValue5;
    @BindView(R.id.tv_fabu_time)
    public TextView tvFabuTime;
    @BindView(R.id.air_propose)
    public TextView airPropose;
    @BindView(R.id.view_bottom_1)
    public QjRadiusTextView viewBottomValue0;
    @BindView(R.id.view_bottom_2)
    public QjRadiusTextView viewBottomValue1;
    @BindView(R.id.view_bottom_3)
    public QjRadiusTextView viewBottomValue2;
    @BindView(R.id.view_bottom_4)
    public QjRadiusTextView viewBottomValue3;
    @BindView(R.id.view_bottom_5)
    public QjRadiusTextView viewBottomValue4;
    @BindView(R.id.view_bottom_6)
    public QjRadiusTextView viewBottomValue5;
    @BindView(R.id.qj_new_air_quality_progress_view)
    public QjNewAirQualityProgressView mAirQualityProgressView;
    @BindView(R.id.tv_text_no_data_top)
    public TextView mTextNoDataTop;
    @BindView(R.id.tv_text_no_data_bottom)
    public TextView mTextNoDataBottom;

    /**
     * Realtime readings from the last bindData that got past its null checks. gotoH5 reads
     * pollutant values from it, so it must be set before a pollutant click can open anything.
     */
    public QjRealAqiBean realAqiBean;

    public QjAirQualityTopItemHolder(@NonNull View itemView) {
        super(itemView);
        // Binding fills the @BindView fields and registers the @OnClick handler below. Each bound
        // id must exist in the itemView layout.
        ButterKnife.bind(this, itemView);
    }


    /**
     * One handler serves the help icon and the six pollutant targets. The ids air_target0 to
     * air_target5 map to gotoH5 types 0 to 5 in the same order.
     */
    @OnClick({R.id.aqi_question, R.id.air_target0, R.id.air_target1, R.id.air_target2, R.id.air_target3, R.id.air_target4, R.id.air_target5})
    public void onViewClicked(View view) {
        // When ClickFilter reports a fast click, the tap is ignored entirely, so no statistic is
        // recorded either.
        if (ClickFilter.isFastClick()) {
            return;
        }
        int id = view.getId();
        // The help icon logs a statistic and opens the page under JsActionType.QUESTION_URL. It
        // does not depend on bound data, so it works even before bindData.
        if (id == R.id.aqi_question) {
            QjStatisticHelper.airQuality1Click(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            AdOperationRouter.openPage(mContext, JsActionType.QUESTION_URL, StringDecoder.decode(new byte[]{},new byte[]{}
            ), StringDecoder.decode(new byte[]{},new byte[]{}
            ), StringDecoder.decode(new byte[]{},new byte[]{}
            ));
        } else if (id == R.id.air_target0) {
            // A slot whose stored reading is negative had its bottom bar hidden by setSixContent,
            // and tapping it does nothing.
            if (value0 >= 0) {
                gotoH5(0);
            }
        } else if (id == R.id.air_target1) {
            if (value1 >= 0) {
                gotoH5(1);
            }
        } else if (id == R.id.air_target2) {
            if (value2 >= 0) {
                gotoH5(2);
            }
        } else if (id == R.id.air_target3) {
            if (value3 >= 0) {
                gotoH5(3);
            }
        } else if (id == R.id.air_target4) {
            if (value4 >= 0) {
                gotoH5(4);
            }
        } else if (id == R.id.air_target5) {
            if (value5 >= 0) {
                gotoH5(5);
            }
        }
    }

    // type: 0 PM2.5, 1 PM10, 2 SO2, 3 NO2, 4 CO, 5 O3; any other value opens nothing
    private void gotoH5(int type) {
        // Without a bound bean there is no reading to place in the URL, so nothing opens.
        if (realAqiBean == null) return;
        // All three stay null for a type outside 0 to 5, and the empty-url check below turns that
        // into a silent return.
        String url = null, title = null, statisticKey = null;
        switch (type) {
            case 0:
                title = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                statisticKey = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                // The format receives the type index and the reading as a long. For example, type
                // 0 with a PM2.5 reading of 35 formats H5_URL_FORMAT with (0, 35).
                url = String.format(JsActionType.H5_URL_FORMAT, 0, TimeUtils.toSafeLong(realAqiBean.getAirPm25()));
                break;
            case 1:
                title = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                statisticKey = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                url = String.format(JsActionType.H5_URL_FORMAT, 1, TimeUtils.toSafeLong(realAqiBean.getAirPm10()));
                break;
            case 2:
                title = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                statisticKey = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                url = String.format(JsActionType.H5_URL_FORMAT, 2, TimeUtils.toSafeLong(realAqiBean.getAirSo2()));
                break;
            case 3:
                title = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                statisticKey = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                url = String.format(JsActionType.H5_URL_FORMAT, 3, TimeUtils.toSafeLong(realAqiBean.getAirNo2()));
                break;
            case 4:
                title = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                statisticKey = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                url = String.format(JsActionType.H5_URL_FORMAT, 4, TimeUtils.toSafeLong(realAqiBean.getAirCo()));
                break;
            case 5:
                title = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                statisticKey = StringDecoder.decode(new byte[]{},new byte[]{}
                );
                url = String.format(JsActionType.H5_URL_FORMAT, 5, TimeUtils.toSafeLong(realAqiBean.getAirO3()));
                break;
        }

        // The url is null here only when type matched no case.
        if (TextUtils.isEmpty(url)) return;
        // The statistic is recorded only when a page is actually opened, and it uses the same key
        // that is passed to openPage.
        QjStatisticHelper.airQuality1Click(statisticKey);

        AdOperationRouter.openPage(mContext, url, statisticKey, title, StringDecoder.decode(new byte[]{},new byte[]{}
        ));
    }


    @Override
    public void bindData(QjAirQualityRealTimeBean airQualityRealTimeBean, List<Object> list) {
        // A null item, or a null realtimeBean below, returns before any view changes, so the card
        // keeps whatever the previous bind showed.
        if (airQualityRealTimeBean == null) return;
        Logger3.logError(StringDecoder.decode(new byte[]{},new byte[]{}
        ), StringDecoder.decode(new byte[]{},new byte[]{}
        ));
        realAqiBean = airQualityRealTimeBean.realtimeBean;
        if (realAqiBean == null) return;
        // The converted value is written to both the text and the progress view so the two agree.
        mCurrentAirQuality = TimeUtils.toSafeLong(realAqiBean.getAirAqi());
        tvAqiNumber.setText(String.valueOf(mCurrentAirQuality));
        mAirQualityProgressView.setValue(mCurrentAirQuality);
        // The grade text is looked up from the raw AQI boxed as a Double, not from the converted
        // long.
        tvKongqiGrade.setText(WeatherResources.getAqiDescription(Double.valueOf(realAqiBean.getAirAqi())));
        tvFabuTime.setText(realAqiBean.getReleaseTime());
        // An AQI of zero or below counts as no data. For example, 0 selects the no-data branch
        // even though 0 was just written to tvAqiNumber, which that branch then hides.
        mHaveQualityValue = realAqiBean.getAirAqi() > 0;

        // Data branch: fill the six readings, show the detail block, number, grade, help icon and
        // release time, hide both no-data texts, and show the bean's advice text.
        if (mHaveQualityValue) {
            setSixContent();
            llAqiDetail.setVisibility(View.VISIBLE);
            tvAqiNumber.setVisibility(View.VISIBLE);
            tvKongqiGrade.setVisibility(View.VISIBLE);
            mAqiQuestion.setVisibility(View.VISIBLE);
            mTextNoDataBottom.setVisibility(View.GONE);
            mTextNoDataTop.setVisibility(View.GONE);
            tvFabuTime.setVisibility(View.VISIBLE);
            showAirQualityDetail(realAqiBean.getAirAqiDetail());
        } else {
            // The no-data branch flips every visibility from the branch above. setSixContent is
            // not called, so value0 to value5 keep the readings from the previous bind.
            llAqiDetail.setVisibility(View.GONE);
            tvAqiNumber.setVisibility(View.GONE);
            tvKongqiGrade.setVisibility(View.GONE);
            mAqiQuestion.setVisibility(View.GONE);
            mTextNoDataBottom.setVisibility(View.VISIBLE);
            mTextNoDataTop.setVisibility(View.VISIBLE);
            tvFabuTime.setVisibility(View.GONE);
            // The advice text is replaced by a fixed string rather than left over from the last
            // bind.
            showAirQualityDetail(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
        }

    }

    /**
     * Each of the six blocks follows one pattern. It converts the reading, tints that slot's
     * bottom bar with a WeatherResources colour for the value, and then checks the sign. A reading
     * of 0 or more shows the number and the bar, while a negative one shows a fixed placeholder
     * text and hides the bar.
     */
    private void setSixContent() {
        value0 = TimeUtils.toSafeLong(realAqiBean.getAirPm25());
        // The tint is applied before the sign check, so a bar that ends up hidden still receives a
        // colour for the negative value.
        viewBottomValue0.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResources.getPm10Color(value0)));
        if (value0 >= 0) {
            tvValue0.setText(String.valueOf(value0));
            viewBottomValue0.setVisibility(View.VISIBLE);
        } else {
            tvValue0.setText(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            viewBottomValue0.setVisibility(View.GONE);
        }

        // The slot index, not the pollutant's name, is what links this block to tvValue1,
        // viewBottomValue1 and the air_target1 click.
        value1 = TimeUtils.toSafeLong(realAqiBean.getAirPm10());
        viewBottomValue1.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResources.getCoColor(value1)));
        if (value1 >= 0) {
            tvValue1.setText(String.valueOf(value1));
            viewBottomValue1.setVisibility(View.VISIBLE);
        } else {
            tvValue1.setText(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            viewBottomValue1.setVisibility(View.GONE);
        }

        value2 = TimeUtils.toSafeLong(realAqiBean.getAirSo2());
        viewBottomValue2.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResources.getPm25Color(value2)));
        if (value2 >= 0) {
            tvValue2.setText(String.valueOf(value2));
            viewBottomValue2.setVisibility(View.VISIBLE);
        } else {
            tvValue2.setText(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            viewBottomValue2.setVisibility(View.GONE);
        }

        value3 = TimeUtils.toSafeLong(realAqiBean.getAirNo2());
        viewBottomValue3.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResources.getNo2Color(value3)));
        if (value3 >= 0) {
            tvValue3.setText(String.valueOf(value3));
            viewBottomValue3.setVisibility(View.VISIBLE);
        } else {
            tvValue3.setText(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            viewBottomValue3.setVisibility(View.GONE);
        }

        value4 = TimeUtils.toSafeLong(realAqiBean.getAirCo());
        viewBottomValue4.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResources.getSo2Color(value4)));
        if (value4 >= 0) {
            tvValue4.setText(String.valueOf(value4));
            viewBottomValue4.setVisibility(View.VISIBLE);
        } else {
            tvValue4.setText(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            viewBottomValue4.setVisibility(View.GONE);
        }

        // Last slot. Its value5 is what onViewClicked checks for air_target5 before gotoH5 type 5
        // reads the same O3 reading again from the bean.
        value5 = TimeUtils.toSafeLong(realAqiBean.getAirO3());
        viewBottomValue5.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherResources.getO3Color(value5)));
        if (value5 >= 0) {
            tvValue5.setText(String.valueOf(value5));
            viewBottomValue5.setVisibility(View.VISIBLE);
        } else {
            tvValue5.setText(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            viewBottomValue5.setVisibility(View.GONE);
        }
    }

    /**
     * This is the only place the advice text is set, and both branches of bindData go through it.
     */
    private void showAirQualityDetail(String airAqiDetail) {
        airPropose.setText(airAqiDetail);
    }
}
