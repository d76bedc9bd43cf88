// Stand-in for an ad SDK's reward-video helper (not served): no reward ad is ever filled, so it is never enabled,
// preloads nothing, and a show request ends at once in the listener's onAdError (no fill).
package unnamed;

import android.app.Activity;

public class RewardAdHelper {
    public static final int NO_FILL = 20001;

    private final AdListener listener;

    public RewardAdHelper(Activity activity, AdListener listener, String source) {
        this.listener = listener;
    }

    public boolean isAdEnabled() {
        return false;
    }

    public void preloadAd() {
    }

    public void showAd() {
        if (listener != null) {
            listener.onAdError(null, NO_FILL, "no fill");
        }
    }

    public void showRewardAd() {
        showAd();
    }
}
