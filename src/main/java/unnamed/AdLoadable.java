/*
 * Callers load first and then show, and the interface does not enforce that order.
 */
package unnamed;

/** An ad that is loaded first and shown when asked (full-screen videos). */
public interface AdLoadable {
    void loadAd();

    void showAd();
}
