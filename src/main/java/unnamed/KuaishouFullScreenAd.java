/*
 * Loads and shows one Kuaishou full-screen video ad and turns its SDK events into AdCallback
 * calls. The constructor initializes the SDK for the app id and builds a scene whose orientation
 * matches the activity's. loadAd requests ads. onFullScreenVideoAdLoad keeps the first one and
 * settles the bid through AdResultFactory, telling the SDK the win or the loss before reporting to
 * the listener. showAd then plays the kept ad, and the startReported and clicked flags, reset by
 * each loadAd, make show and click reports fire once per load.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.annotation.Nullable;

import com.hling.sdk.HlAdClient;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class KuaishouFullScreenAd implements AdLoadable, KsLoadManager.FullScreenVideoAdListener {

    public KsFullScreenVideoAd ksAd;
    public KsScene scene;
    /**
     * Chooses between the default play config and the landscape one in showAd.
     */
    public boolean useDefaultConfig = true;
    public Activity activity;
    public boolean isPlaying;
    public AdCallback listener;
    public AdConfig adInfo;
    /**
     * True means the next video start may still report a show; cleared after the first report.
     */
    public boolean startReported = true;
    public boolean clicked = false;

    public KuaishouFullScreenAd(Activity activity, AdConfig adInfo, AdCallback listener) {
        this.activity = activity;
        this.listener = listener;
        this.adInfo = adInfo;
        try {
            // The SDK initialization runs for every instance, and the app id is marked initialized
            // even if another instance had already done so.
            SdkInitHelper.initKsSdk(activity, adInfo.appId);
            HlAdClient.initSuccessMap.put(adInfo.appId, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kuaishou orientation code: 1 when the activity asks for portrait, 2 for every other
        // requested orientation, including unspecified.
        int orientation = activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 2 : 1;
        // The slot id must be numeric; otherwise Long.parseLong throws out of the constructor.
        scene = new KsScene.Builder(Long.parseLong(adInfo.slotId))
                .screenOrientation(orientation)
                .build();
    }

    /**
     * Does nothing when no scene was built; otherwise a null load manager is reported as failure
     * code 0.
     */
    public void loadAd() {
        if (scene != null) {
            startReported = true;
            clicked = false;
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadFullScreenVideoAd(scene, this);
            } else {
                listener.onAdFailed("", 0, "sdk_kuaishou", adInfo);
            }
        }
    }

    public final void playAd(KsVideoPlayConfig config) {
        // An ad that was never loaded, or that the SDK no longer allows to play, is reported as
        // failure code 0 instead of being shown.
        if (ksAd != null && ksAd.isAdEnable()) {
            ksAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (!clicked) {
                        clicked = true;
                        if (listener != null) {
                            listener.onAdClick(adInfo);
                        }
                    }
                }

                @Override
                public void onPageDismiss() {
                    isPlaying = false;
                    if (listener != null) {
                        listener.onAdClose();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (listener != null) {
                        // Play errors pass the SDK code as the error code and its extra value as
                        // the message.
                        listener.onAdFailed("" + extra, code, "sdk_kuaishou", adInfo);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    isPlaying = false;
                    if (listener != null) {
                        listener.onPlayEnd();
                        StatisticsManager.getInstance().report(adInfo, "report", "video_complete", StatisticsManager.getInstance().getFullScreenVideoType());
                    }

                }

                @Override
                public void onVideoPlayStart() {
                    // Video start reports the show and a video_start statistic once per load, even
                    // if playback restarts.
                    if (listener != null && startReported) {
                        startReported = false;
                        listener.onAdShow(adInfo);

                        StatisticsManager.getInstance().report(adInfo, "report", "video_start", StatisticsManager.getInstance().getFullScreenVideoType());
                    }
                }

                @Override
                public void onSkippedVideo() {

                }
            });
            ksAd.showFullScreenVideoAd(activity, config);
        } else {
            if (listener != null)
                listener.onAdFailed("", 0, "sdk_kuaishou", adInfo);

        }
    }

    public void showDefault() {
        // A null config leaves play settings to the SDK.
        playAd(null);
    }

    public void showLandscape2() {
        playAd(new KsVideoPlayConfig.Builder()
                .showLandscape(true)
                .build());
    }

    @Override
    public void showAd() {
        // A call made before an ad has loaded is ignored without a callback.
        if (ksAd != null) {
            if (useDefaultConfig) {
                showDefault();
            } else {
                showLandscape2();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Load errors are both logged to statistics with a timestamp and forwarded with the SDK's
        // code.
        String errorMsg = "ksVideo: errorTime==" + TimeUtil2.currentTime()
                + "==errorMsg:" + msg +
                "==errorCode==" + code;
        StatisticsManager.getInstance().reportWithMessage(adInfo, "error", "", StatisticsManager.getInstance().getFullScreenVideoType(), errorMsg);

        if (listener != null) {
            listener.onAdFailed("" + msg, code, "sdk_kuaishou", adInfo);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
        // Only the first ad of the list is kept; an empty or null list is failure code 100.
        if (list != null && list.size() > 0) {
            ksAd = list.get(0);
            int ecpm = ksAd.getECPM();
            AdResult adResult = AdResultFactory.evaluate(adInfo, ecpm);
            if (adResult.isWin()) {
                // On a win, the SDK is given this ad's eCPM together with the price from
                // AdResultFactory.
                ksAd.setBidEcpm(ecpm, adResult.getPrice());
                listener.onAdSuccess("sdk_kuaishou", adInfo, adResult.getPrice());

            } else {
                // On a loss the two values are passed in the opposite order, and the exposure
                // failure is reported with reason code 2 and the winning price.
                ksAd.setBidEcpm(adResult.getPrice(), ecpm);
                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                adExposureFailedReason.winEcpm = adResult.getPrice();
                ksAd.reportAdExposureFailed(2, adExposureFailedReason);

                // A lost bid reaches the listener as failure code 102, matching the Baidu splash
                // path.
                listener.onAdFailed("", 102, "sdk_kuaishou", adInfo);
            }
        } else {
            listener.onAdFailed("", 100, "sdk_kuaishou", adInfo);
        }
    }

    @Override
    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

    }
}
