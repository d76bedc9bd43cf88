/** Stand-in for the GDT (Tencent) ad SDK's entry (the SDK is not served): starting it does nothing. */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
