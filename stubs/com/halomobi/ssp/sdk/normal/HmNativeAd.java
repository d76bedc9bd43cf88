/** Stand-in for the Halomobi ad SDK's native ad (the SDK is not served): a request answers no fill. */
package com.halomobi.ssp.sdk.normal;

import android.app.Activity;

import com.halomobi.ssp.sdk.listener.NativeAdListener;

public class HmNativeAd {
    public HmNativeAd(Activity activity, String adId, int maxHeight) {
    }

    public void requestAd(NativeAdListener listener) {
        listener.onAdError("no fill", 0);
    }

    public int getEcpm() {
        return 0;
    }
}
