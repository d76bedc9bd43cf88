/** Stand-in for the JD ad SDK's native ad (the SDK is not served): loading answers no fill. */
package com.jd.ad.sdk.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.feed.JADFeed;

import java.util.Collections;
import java.util.List;

public class JADNative {
    public JADNative(JADSlot slot) {
    }

    /**
     * The failure arrives within this call, before loadAd returns; the JD SDK requests an ad from
     * its server.
     */
    public void loadAd(JADNativeLoadListener listener) {
        listener.onLoadFailure(0, "no fill");
    }

    public void registerNativeView(Activity activity, ViewGroup container, List<View> clickViews, List<View> closeViews,
            JADNativeInteractionListener listener) {
    }

    public JADFeed.Extra getJADExtra() {
        return new JADFeed.Extra();
    }

    public List<JADMaterialData> getDataList() {
        return Collections.emptyList();
    }

    public void destroy() {
    }
}
