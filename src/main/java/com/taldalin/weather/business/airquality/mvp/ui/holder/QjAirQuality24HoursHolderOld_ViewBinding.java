/*
 * Looks up the six views of QjAirQuality24HoursHolderOld by resource id in a source view and
 * assigns them to the holder's public fields, then nulls them on unbind. Each
 * ViewFinder.findViewAs call passes the id, a decoded description and the expected class. The ad
 * slot is typed as AdRelativeLayoutContainer to match the holder's field. Unbind works once per
 * binding; a second call throws IllegalStateException.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality24HoursHolderOld_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null state is what marks the binding as
     * released.
     */
    public QjAirQuality24HoursHolderOld target;

    @UiThread
    public QjAirQuality24HoursHolderOld_ViewBinding(QjAirQuality24HoursHolderOld target, View source) {
        this.target = target;

        // These fields must be filled before the holder's bindData runs, since show24HourData uses
        // them without null checks.
        target.llTwentyFour = ViewFinder.findViewAs(source, R.id.ll_twenty_four, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.homeHour24RootView = ViewFinder.findViewAs(source, R.id.home_hour24_rootview, StringDecoder.decode(new byte[]{}, new byte[]{}), HorizontalScrollView.class);
        target.llHomeHour24Layout = ViewFinder.findViewAs(source, R.id.ll_home_hour24_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.llHourClickView = ViewFinder.findViewAs(source, R.id.ll_hour_click_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.flTextlineAd = ViewFinder.findViewAs(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), AdRelativeLayoutContainer.class);
        target.tvModelTitle = ViewFinder.findViewAs(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAirQuality24HoursHolderOld target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The reference is cleared before the fields, so a repeated unbind reaches the exception
        // above instead of nulling fields again.
        this.target = null;

        target.llTwentyFour = null;
        target.homeHour24RootView = null;
        target.llHomeHour24Layout = null;
        target.llHourClickView = null;
        target.flTextlineAd = null;
        target.tvModelTitle = null;
    }
}
