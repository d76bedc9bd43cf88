/*
 * All five methods are abstract. A failure carries a message, code and source, and a won bid
 * reports its ecpm.
 */
package unnamed;

/**
 * What a splash ad tells its slot: failed, won the bid, loaded (shown), clicked, closed.
 */
public interface AdEventCallback {
    void onAdFailed(String message, int code, String source, AdConfig adConfig);

    void onAdBidWin(AdConfig adConfig, String source, int ecpm);

    void onAdLoaded(AdConfig adConfig);

    void onAdShown(AdConfig adConfig);

    void onCloseAd();
}
