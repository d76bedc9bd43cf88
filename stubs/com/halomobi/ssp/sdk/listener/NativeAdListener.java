/** Stand-in for the Halomobi ad SDK's native ad load listener (the SDK is not served). */
package com.halomobi.ssp.sdk.listener;

import android.view.View;

import java.util.List;

public interface NativeAdListener {
    void onAdError(String message, int code);

    void onAdReach(List<NativeResponse> responses, View view);
}
