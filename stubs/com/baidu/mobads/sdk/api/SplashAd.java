// Stand-in for the Baidu ad SDK's splash ad (an ad SDK, not served): loading answers no fill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void setBidFloor(int bidFloor) {
    }

    public void load() {
        // Fails at once on the calling thread, before load returns.
        listener.onAdFailed("no fill");
    }

    public void show(ViewGroup container) {
    }

    public String getECPMLevel() {
        return "";
    }
}
