/*
 * Lets a loaded splash ad be shown through one call.
 */
package unnamed;

/** A loaded splash ad that can be shown. */
public interface SplashPresenter {
    void showAd();
}
