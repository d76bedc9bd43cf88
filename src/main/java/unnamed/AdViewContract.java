/*
 * Callers get the ad view through onAdViewResult and must handle a null view as no ad.
 */
package unnamed;

import android.view.View;

/** What a page with an ad slot is told of its ad (AdDisplayHelper.loadAdWithCallback): the ad's view, or null without one. */
public interface AdViewContract {
    interface AdViewCallback {
        void onAdViewResult(View adView);
    }
}
