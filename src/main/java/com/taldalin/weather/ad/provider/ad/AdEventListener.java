/*
 * Routes the callbacks of one ad request back into JsLoadAdServiceImpl. A loaded ad that has a
 * view goes to a ShowAdViewTask posted through QjMainApp, which stores, measures and attaches the
 * view. A success without a view, or an error, starts a new showAd cycle with prefetch false while
 * the slot reports ready. A close asks the service to drop the view named by this listener's tag.
 * Five other callbacks are forwarded to AdEventDefaults, and exposure and click do nothing.
 */
package com.taldalin.weather.ad.provider.ad;

import android.util.Log;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.taldalin.weather.app.QjMainApp;

import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdSlot;
import unnamed.StringDecoder;

public class AdEventListener implements AdListener {
    /**
     * ShowAdViewTask reads all three fields directly, and tag is the name that loadAd got from
     * resolveAdName.
     */
    public final JsLoadAdServiceImpl service;
    public final AdSlot slot;
    public final String tag;

    public AdEventListener(JsLoadAdServiceImpl service, AdSlot slot, String tag) {
        this.service = service;
        this.slot = slot;
        this.tag = tag;
    }

    @Override
    public void onAdSuccess(final OsAdCommModel adCommModel) {
        View view = adCommModel.getAdView();
        if (view != null) {
            if (slot != null) {
                // The view is not added here: the posted task records, measures and places it.
                // When slot is null, the view is dropped.
                QjMainApp.post(new ShowAdViewTask(this, view));
            }
        } else {
            if (slot != null && slot.isReady()) {
                // showAd builds a fresh slot and queues another loadAd, so each success without a
                // view can start another request for as long as isReady holds.
                JsLoadAdServiceImpl.showAdFrom(service, slot.activity, slot.webView, slot.tag, false);
            }
        }
    }

    @Override
    public void onAdVideoComplete(OsAdCommModel adCommModel) {
        AdEventDefaults.onAdSkip(this, adCommModel);
    }

    @Override
    public void onAdAnimShowNext(OsAdCommModel adCommModel) {
        AdEventDefaults.onAdShow(this, adCommModel);
    }

    @Override
    public void onAdExposed(OsAdCommModel adCommModel) {
    }

    @Override
    public void onImageLoadEnd(OsAdCommModel adCommModel) {
        AdEventDefaults.onAdFinish(this, adCommModel);
    }

    @Override
    public void onAdClicked(OsAdCommModel adCommModel) {
    }

    @Override
    public void onAdClose(OsAdCommModel adCommModel) {
        // removeAdView returns at once when slot or its WebView is null, so a close for such a
        // slot changes nothing.
        service.removeAdView(slot, tag, adCommModel.getAdView());
    }

    @Override
    public void onStartActivity(OsAdCommModel adCommModel, String action, String title, String extra) {
        AdEventDefaults.onAdError(this, adCommModel, action, title, extra);
    }

    @Override
    public void onAdError(OsAdCommModel adCommModel, int errorCode, String errorMessage) {
        if (slot != null && slot.isReady()) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An error leads to the same new request as a success without a view, so the page
            // keeps asking for an ad after a failed load.
            JsLoadAdServiceImpl.showAdFrom(service, slot.activity, slot.webView, slot.tag, false);
        }
    }

    @Override
    public void onAdNext(OsAdCommModel adCommModel) {
        AdEventDefaults.onAdExpose(this, adCommModel);
    }
}
