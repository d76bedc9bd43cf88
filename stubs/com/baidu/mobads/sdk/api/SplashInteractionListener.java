// Stand-in for the Baidu ad SDK's splash ad listener (an ad SDK, not served).
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdPresent();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onLpClosed();

    void onAdFailed(String message);

    void onAdDismissed();

    void onAdClick();
}
