/*
 * Runs after an ad returns a view. It stores the view in the service's adViews under a prefixed
 * tag so that later page configs can find it, and measures the view at its natural size. It then
 * passes the measured width and height, with the slot, to attachAdView, which places the view.
 */
package com.taldalin.weather.ad.provider.ad;

import android.view.View;

import unnamed.Logger3;
import unnamed.StringDecoder;

public class ShowAdViewTask implements Runnable {

    public final AdEventListener listener;
    public final View adView;

    public ShowAdViewTask(AdEventListener listener, View adView) {
        this.listener = listener;
        this.adView = adView;
    }

    @Override
    public void run() {
        if (JsLoadAdServiceImpl.getAdViews(listener.service) != null) {
            final String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + listener.tag;
            JsLoadAdServiceImpl.getAdViews(listener.service).put(key, adView);
        }

        // The view must be measured before getMeasuredWidth and getMeasuredHeight are read, or
        // both stay 0.
        JsLoadAdServiceImpl.measureAdView(listener.service, adView);
        final int width = adView.getMeasuredWidth();
        final int height = adView.getMeasuredHeight();
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);

        listener.service.attachAdView(listener.slot, adView, listener.tag, width, height);
    }
}
