/** Stand-in for the Halomobi ad SDK's native ad event listener (the SDK is not served). */
package com.halomobi.ssp.sdk.listener;

public interface NativeEventListener {
    void onAdClick();

    void onAdClose();

    void onAdShow();
}
