/** Stand-in for the Hling aggregating ad SDK's native ad video listener (the SDK is not served). */
package com.hling.sdk.listener;

public interface HlNativeVideoListener {
    void onVideoStart();

    void onVideoComplete();
}
