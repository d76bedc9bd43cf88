/** Stand-in for the Halomobi ad SDK's ad listener (the SDK is not served). */
package com.halomobi.ssp.sdk.listener;

public interface AdListener {
    void onAdReady();

    void onDisplayAd();

    void onAdError(String message, int code);

    void onClickAd(int type);

    void onCloseAd(int type);
}
