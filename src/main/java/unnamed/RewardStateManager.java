/*
 * A singleton that loads the reward video for an ad position through the ad service the router
 * finds. When the video plays to the end, it records the current time in PreferenceStore under a
 * decoded key.
 */
package unnamed;

import android.app.Activity;

/** Keeps when the user last earned an ad reward (the phone-credit popup's watched-through ad: AdRequestTask). */
public class RewardStateManager {
    private static final RewardStateManager INSTANCE = new RewardStateManager();

    public static RewardStateManager getInstance() {
        return INSTANCE;
    }

    /** requests the reward video of the position; a video watched through earns the reward (the ad SDKs here fill no slot) */
    public void show(android.content.Context context, String position, androidx.fragment.app.FragmentActivity activity) {
        com.comm.ads.lib.OsAdLibService service = ServiceLocator2.getInstance().getService(com.comm.ads.lib.OsAdLibService.class);
        // With no ad service registered, nothing is requested and no reward is recorded.
        if (service == null) {
            return;
        }
        com.comm.ads.lib.bean.OsAdRequestParams params = new com.comm.ads.lib.bean.OsAdRequestParams();
        params.setActivity(activity).setAdPosition(position);
        // Only onAdVideoComplete is overridden, so other ad events leave the stored time as it
        // was.
        service.loadAd(params, new AdListener() {
            @Override
            public void onAdVideoComplete(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
                onRewarded(activity);
            }
        });
    }

    public void onRewarded(Activity activity) {
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }
}
