/*
 * Declares a two-call contract, loadAd and release, that each native ad source implements.
 */
package unnamed;

public interface ApiNativeAdSource {
    void loadAd();

    void release();
}
