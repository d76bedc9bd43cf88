/*
 * Looks up the seven views of QjAirQuality15DayAqiHolder by resource id in a source view, stores
 * them in the holder's public fields, and clears them again on unbind. Each ViewFinder.findViewAs
 * call receives the id, a decoded description string and the class the field expects, so each
 * result arrives already typed. Unbind works only once per binding, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.chart.QjSingleLineChartView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality15DayAqiHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder from construction until unbind and is null afterwards, which is how a
     * repeated unbind is detected.
     */
    public QjAirQuality15DayAqiHolder target;

    @UiThread
    public QjAirQuality15DayAqiHolder_ViewBinding(QjAirQuality15DayAqiHolder target, View source) {
        this.target = target;

        // The class argument must match the holder's field type; for example, the chart lookup
        // passes the app's own QjSingleLineChartView.
        target.llFifteen = ViewFinder.findViewAs(source, R.id.ll_fifteen, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.llFifteenClickView = ViewFinder.findViewAs(source, R.id.ll_fifteen_click_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.fifteenForecastItem = ViewFinder.findViewAs(source, R.id.air_quality_fifteen_forecast_item, StringDecoder.decode(new byte[]{}, new byte[]{}), HorizontalScrollView.class);
        target.llFifteenDayWeather = ViewFinder.findViewAs(source, R.id.ll_fifteen_day_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.airFifteenDayChart = ViewFinder.findViewAs(source, R.id.air_fifteen_day_chart, StringDecoder.decode(new byte[]{}, new byte[]{}), QjSingleLineChartView.class);
        target.flTextlineAd = ViewFinder.findViewAs(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.tvModelTitle = ViewFinder.findViewAs(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAirQuality15DayAqiHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The reference is cleared before the fields, so the binding stops pointing at the holder
        // and any later unbind reaches the exception above.
        this.target = null;

        target.llFifteen = null;
        target.llFifteenClickView = null;
        target.fifteenForecastItem = null;
        target.llFifteenDayWeather = null;
        target.airFifteenDayChart = null;
        target.flTextlineAd = null;
        target.tvModelTitle = null;
    }
}
