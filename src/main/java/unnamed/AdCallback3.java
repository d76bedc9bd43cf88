/*
 * Implementers must provide all five events. Errors carry a message, code and source, and a load
 * carries a source and an integer price.
 */
package unnamed;

/**
 * What an interstitial ad tells its slot: loaded at a price, failed, clicked, exposed, closed.
 */
public interface AdCallback3 {
    void onAdLoaded(AdConfig adConfig, String source, int price);

    void onAdError(String message, int code, String source, AdConfig adConfig);

    void onAdClick(AdConfig adConfig);

    void onAdExposure(AdConfig adConfig);

    void onCloseAd();
}
