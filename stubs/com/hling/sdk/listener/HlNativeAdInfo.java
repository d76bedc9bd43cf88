/** Stand-in for the Hling aggregating ad SDK's native ad type (the SDK is not served): what an adapter's ad offers. */
package com.hling.sdk.listener;

import android.app.Activity;

public interface HlNativeAdInfo {
    void bindAdListener();

    void render();

    void bindDislike(Activity activity);

    void destroy();
}
