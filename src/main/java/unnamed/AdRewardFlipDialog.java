package unnamed;

import android.app.Activity;

/** The flip-card reward shown when the home ad popup has no ad slot; it flips the reward it is handed, and none is handed here. */
public class AdRewardFlipDialog {
    private static final AdRewardFlipDialog INSTANCE = new AdRewardFlipDialog();

    public static AdRewardFlipDialog getInstance() {
        return INSTANCE;
    }

    public void start2(Activity activity, Object reward) {
        // the home ad popup hands no reward (null): there is nothing to flip
    }
}
