/*
 * Implementers receive either the loaded ad view to place or a call to hide.
 */
package unnamed;

import android.view.View;

/** Told by a page's float ad request whether to show the loaded ad view or hide the slot. */
public interface FloatAdCallback {
    void showAdView(View adView);

    void hideAd();
}
