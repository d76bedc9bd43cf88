/** Stand-in for the Hling aggregating ad SDK's native ad container (the SDK is not served): a plain frame. */
package com.hling.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HlNativeAdView extends FrameLayout {
    public HlNativeAdView(Context context) {
        super(context);
    }

    public HlNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
