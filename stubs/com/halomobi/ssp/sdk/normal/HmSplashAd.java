/** Stand-in for the Halomobi ad SDK's splash ad (the SDK is not served): loading answers no fill. */
package com.halomobi.ssp.sdk.normal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.halomobi.ssp.sdk.listener.AdListener;

public class HmSplashAd {
    public static class SplashAdView extends FrameLayout {
        public SplashAdView(Context context) {
            super(context);
        }

        public void showAdView() {
        }
    }

    private final SplashAdView adView;
    private AdListener listener;

    public HmSplashAd(Activity activity, ViewGroup container, String adId) {
        adView = new SplashAdView(activity);
    }

    public void setIsJumpTargetWhenFail(boolean jump) {
    }

    public void setAutoCloseTime(int millis) {
    }

    public void showCountDown(boolean show) {
    }

    public void setShowAdTime(int millis) {
    }

    public void setHjAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails within this call, and silently when no listener is set; the Halomobi SDK requests an
     * ad from its server.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdError("no fill", 0);
        }
    }

    public View getAdView() {
        return adView;
    }

    public int getEcpm() {
        return 0;
    }
}
