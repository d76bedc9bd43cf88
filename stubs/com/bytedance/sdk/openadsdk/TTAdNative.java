/** Stand-in for the CSJ (Pangle) ad SDK's ad loader (the SDK is not served): every request answers no fill. */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        // Fails at once on the calling thread, before returning.
        listener.onError(20001, "no fill");
    }
}
