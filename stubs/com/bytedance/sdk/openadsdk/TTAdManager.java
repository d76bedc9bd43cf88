/** Stand-in for the CSJ (Pangle) ad SDK's manager (the SDK is not served): it makes the no-fill loader. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
