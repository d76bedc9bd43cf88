/** Stand-in for the GDT (Tencent) ad SDK's interstitial ad (the SDK is not served): loading answers no fill. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void loadFullScreenAD() {
        listener.onNoAD(new AdError(5004, "no fill"));
    }

    public void showFullScreenAD(Activity activity) {
    }

    public int getECPM() {
        return 0;
    }

    public void setBidECPM(int price) {
    }

    public void sendLossNotification(Map<String, Object> extra) {
    }
}
