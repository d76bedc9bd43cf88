/*
 * Air quality card that inflates its own layout into this LinearLayout. It shows an AQI number, a
 * level text, a tips text and a background chosen by level, and passes taps to AdOperationRouter.
 * Callers fill it through updateAqi with a plain AQI bean, or through updateAirQuality, which
 * takes realtime or daily data depending on showArrow. A value of zero hides the whole card, but
 * the texts are still written.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.taldalin.weather.business.weatherdetail.bean.QjDetail15AqiItemBean;

import unnamed.AdSwitchConfig;
import unnamed.AdOperationRouter;
import unnamed.WeatherResources;

public class QjAirQualityItemView extends LinearLayout {
    public Context context;
    public LinearLayout airQualityLayout;
    public TextView valueText;
    public TextView statusText;
    public TextView tipsText;
    public ImageView arrowImage;

    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        // Passes a zero default style attribute so both constructors share the same setup in
        // initViews.
        this(context, attrs, 0);
    }

    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context){
        this.context = context;
        // Inflating with this as root attaches the layout as children of the card, so the returned
        // view is the card itself and the lookups below search inside it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.qj_weather_detail_air_quality,this);
        airQualityLayout = contentView.findViewById(R.id.layout_air_quality);
        valueText = contentView.findViewById(R.id.text_value_quality);
        statusText = contentView.findViewById(R.id.text_status_quality);
        tipsText = contentView.findViewById(R.id.text_air_quality_tips);
        arrowImage = contentView.findViewById(R.id.arrow_right);
        // When the AdSwitchConfig instance reports enabled, the value text is enlarged to 34dp;
        // otherwise it keeps the size from the layout.
        if(AdSwitchConfig.Companion.getInstance().isEnabled()){
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,34f);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded by Tracker before routing, and the route call passes empty
                // strings for both arguments.
                Tracker.onClick(v);
                AdOperationRouter.route(context,"","");
            }
        });
    }

    public void updateAqi(boolean showArrow, QjDetail15AqiItemBean aqiBean) {
        if(showArrow){
            arrowImage.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setVisibility(View.GONE);
        }
        // Zero hides the card but does not return, so the texts and background below are still
        // set; a later call with a non-zero value does not set the card visible again.
        if( aqiBean.value == 0){
            setVisibility(View.GONE);
        }
        valueText.setText(WeatherResources.formatAqi(Double.valueOf(aqiBean.value)));
        tipsText.setText(aqiBean.desc);
        statusText.setText(WeatherResources.getAqiLevelText(Double.valueOf(aqiBean.value)));
        airQualityLayout.setBackgroundResource(WeatherResources.getAqiBackgroundIcon(aqiBean.value));
    }

    public void updateAirQuality(boolean showArrow, QjDetail15AirQualityItemBean airQualityItemBean) {
        // showArrow selects the source: with the arrow, realtimeBean supplies both the value and
        // the tips; without it, dayEntity supplies the value and noTodayAqiDes the tips. A missing
        // realtime source hides the card, while a missing day source leaves the card as it was.
        if(showArrow){
            arrowImage.setVisibility(View.VISIBLE);
            if(null!= airQualityItemBean && null!= airQualityItemBean.realtimeBean){
                if(airQualityItemBean.realtimeBean.getAirQualityValue() == 0){
                    setVisibility(View.GONE);
                }
                valueText.setText(WeatherResources.formatAqi(Double.valueOf(airQualityItemBean.realtimeBean.getAirQualityValue())));
                tipsText.setText(airQualityItemBean.realtimeBean.getAqiDetail());
                statusText.setText(WeatherResources.getAqiLevelText(Double.valueOf(airQualityItemBean.realtimeBean.getAirQualityValue())));
                airQualityLayout.setBackgroundResource(WeatherResources.getAqiBackgroundIcon((double) airQualityItemBean.realtimeBean.getAirQualityValue()));
            } else {
                setVisibility(View.GONE);
            }
        } else {
            arrowImage.setVisibility(View.GONE);
            if(null!= airQualityItemBean && null!= airQualityItemBean.dayEntity){
                if(airQualityItemBean.dayEntity.getAqiValue() == 0){
                    setVisibility(View.GONE);
                }
                valueText.setText(WeatherResources.formatAqi(Double.valueOf(airQualityItemBean.dayEntity.getAqiValue())));
                tipsText.setText(airQualityItemBean.noTodayAqiDes);
                statusText.setText(WeatherResources.getAqiLevelText(Double.valueOf(airQualityItemBean.dayEntity.getAqiValue())));
                airQualityLayout.setBackgroundResource(WeatherResources.getAqiBackgroundIcon((double) airQualityItemBean.dayEntity.getAqiValue()));
            }
        }
    }
}
