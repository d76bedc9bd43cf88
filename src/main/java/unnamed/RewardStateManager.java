package unnamed;

import android.app.Activity;

/** Keeps when the user last earned an ad reward (the phone-credit popup's watched-through ad: AdRequestTask). */
public class RewardStateManager {
    private static final RewardStateManager INSTANCE = new RewardStateManager();

    public static RewardStateManager getInstance() {
        return INSTANCE;
    }

    public void onRewarded(Activity activity) {
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }
}
