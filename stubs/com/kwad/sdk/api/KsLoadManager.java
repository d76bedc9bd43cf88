/** Stand-in for the Kuaishou ad SDK's ad loader (the SDK is not served): every request answers no fill. */
package com.kwad.sdk.api;

import java.util.List;

public class KsLoadManager {
    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    /**
     * Each loader here calls onError within the call with a fixed code and loads nothing; the
     * Kuaishou SDK requests ads from its server.
     */
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        listener.onError(40003, "no fill");
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        listener.onError(40003, "no fill");
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        listener.onError(40003, "no fill");
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        listener.onError(40003, "no fill");
    }
}
