/** Stand-in for the Hling aggregating ad SDK's hold on the CSJ (Pangle) SDK (not served): starting does nothing; its manager answers no fill. */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

public final class AdSdkManager {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, String appId) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
