/*
 * Looks up the item view, root frame and first-guide layout of QjAirQuality24HoursHolder by
 * resource id in a source view, and releases them on unbind. Unbind may run only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality24HoursHolder_ViewBinding implements Unbinder {
    public QjAirQuality24HoursHolder target;

    @UiThread
    public QjAirQuality24HoursHolder_ViewBinding(QjAirQuality24HoursHolder target, View source) {
        this.target = target;

        // Each class argument must match its field's type; for example, QjAirQualityItemView is
        // passed for airQualityItemView.
        target.airQualityItemView = ViewFinder.findViewAs(source, R.id.view_air_quality, StringDecoder.decode(new byte[]{}, new byte[]{}), QjAirQualityItemView.class);
        target.mLayoutRoot = ViewFinder.findViewAs(source, R.id.layout_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.firstGuideLayout = ViewFinder.findViewAs(source, R.id.rl_first_guide_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAirQuality24HoursHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Clearing the reference first makes a repeated unbind fail at the check above.
        this.target = null;

        target.airQualityItemView = null;
        target.mLayoutRoot = null;
        target.firstGuideLayout = null;
    }
}
