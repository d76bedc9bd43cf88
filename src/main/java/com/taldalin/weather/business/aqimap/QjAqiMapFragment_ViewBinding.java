/*
 * Looks up the fragment's views by id in the inflated layout, stores them in its public fields and
 * sends clicks on the location and refresh buttons to QjAqiMapFragment.onClick. The constructor
 * runs during ButterKnife.bind, and unbind undoes it once by clearing the fragment's fields and
 * removing the click listeners.
 */
package com.taldalin.weather.business.aqimap;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.TextureMapView;
import com.taldalin.tianqi.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiMapFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null value marks the binding as already released.
     */
    public QjAqiMapFragment target;

    public View viewAqiMapLocation;
    public View viewAqiMapRefresh;

    @UiThread
    public QjAqiMapFragment_ViewBinding(final QjAqiMapFragment target, View source) {
        this.target = target;

        View view;
        target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.aqi_map_map_view,
                StringDecoder.decode(new byte[]{}, new byte[]{}), TextureMapView.class);

        view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_location,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.ivAqiMapLocation = ViewFinder.castView(view, R.id.iv_aqi_map_location,
                StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        // The view is kept so unbind can remove its click listener later.
        viewAqiMapLocation = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickTarget) {
                target.onClick(clickTarget);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_refresh,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.ivAqiMapRefresh = ViewFinder.castView(view, R.id.iv_aqi_map_refresh,
                StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        viewAqiMapRefresh = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickTarget) {
                target.onClick(clickTarget);
            }
        });

        target.mImageMapSigns = ViewFinder.findRequiredViewAsType(source, R.id.image_map_signs,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAqiMapFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.mapView = null;
        target.ivAqiMapLocation = null;
        target.ivAqiMapRefresh = null;
        target.mImageMapSigns = null;

        // Removing the listeners stops the views from keeping a reference to the fragment through
        // the anonymous click handlers.
        viewAqiMapLocation.setOnClickListener(null);
        viewAqiMapLocation = null;
        viewAqiMapRefresh.setOnClickListener(null);
        viewAqiMapRefresh = null;
    }
}
