/*
 * Lets a loaded ad be shown through one call, whatever its source.
 */
package unnamed;

/** A loaded ad that can be shown. */
public interface ShowableAd {
    void showAd();
}
