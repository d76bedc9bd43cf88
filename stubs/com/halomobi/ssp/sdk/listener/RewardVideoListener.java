/** Stand-in for the Halomobi ad SDK's reward video listener (the SDK is not served). */
package com.halomobi.ssp.sdk.listener;

public interface RewardVideoListener {
    void onError(int code, String message);

    void onSuccess();

    void onCacheSuccess();

    void onCacheFailed();
}
