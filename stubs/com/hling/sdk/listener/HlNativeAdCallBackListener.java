/** Stand-in for the Hling aggregating ad SDK's native ad listener (the SDK is not served). */
package com.hling.sdk.listener;

public interface HlNativeAdCallBackListener {
    void onClickAd();

    void onDisplayAd();
}
