/*
 * Adapts one SDK feed ad to the app's AdEventListener. The constructor initializes the SDK for the
 * configured app id and builds a one-ad scene. loadAd requests the ad, and the SDK answers through
 * onFeedAdLoad or onError. On load, the ad's eCPM goes through AdResultFactory. A winning ad
 * renders its feed view, reports exposure and takes this object as interaction listener. A losing
 * ad reports the exposure failure back to the SDK and sends error 102 to the listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.hling.sdk.HlAdClient;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class KsFeedAdWrapper implements ApiNativeAdSource, KsFeedAd.AdInteractionListener, KsLoadManager.FeedAdListener {
    public KsFeedAd feedAd;
    public AdEventListener eventListener;
    public Activity activity;
    public Map<View, KsAppDownloadListener> downloadListeners = new WeakHashMap<>();
    /**
     * Starts true and is cleared on the first show callback, so onAdShow reports at most once per
     * wrapper; clickReported does the same for clicks.
     */
    public boolean showReportPending = true;
    public boolean clickReported = false;
    public KsScene scene;
    public AdConfig adConfig;
    public View adView;
    public AdViewHolder viewHolder;

    public KsFeedAdWrapper(Activity activity, AdConfig adConfig, AdEventListener eventListener, AdViewHolder viewHolder) {
        this.activity = activity;
        this.eventListener = eventListener;
        this.adConfig = adConfig;
        this.viewHolder = viewHolder;
        //初始化SDK
        try {
            // An init failure is only logged, so loadAd still runs and then depends on the SDK
            // returning a load manager; a successful init marks the app id in the client's shared
            // init map.
            SdkInitHelper.initSdk(activity, adConfig.appId);
            HlAdClient.initSuccessMap.put(adConfig.appId, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // positionId must be a decimal long, or the constructor throws NumberFormatException.
        scene = new KsScene.Builder(Long.parseLong(adConfig.positionId))
                //一次拉取的广告个数
                .adNum(1)
                .build();
    }

    @Override
    public void loadAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadFeedAd(scene, this);
        } else {
            // loadFeedAd is never called on this path, so no SDK callback follows and the error
            // must be reported here with code 100.
            eventListener.onAdError("ks:loadError", 100, "sdk_kuaishou", adConfig);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onAdShow() {
        if (eventListener != null && showReportPending) {
            showReportPending = false;
            eventListener.onAdShow(adView, "sdk_kuaishou", adConfig);
        }
    }


    @Override
    public void onAdClicked() {
        if (!clickReported) {
            clickReported = true;
            eventListener.onAdClick(adView, adConfig);
        }
    }


    @Override
    public void onDislikeClicked() {
        // Unlike show and click, close is forwarded on every dislike, with the adView from the
        // last winning load.
        eventListener.onADClose(adView);

    }

    @Override
    public void onDownloadTipsDialogShow() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }


    @Override
    public void onError(int code, String msg) {
        eventListener.onAdError("" + msg, code, "sdk_kuaishou", adConfig);
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> adFeedList) {
        // A null or empty list, or a missing or finishing activity, counts as a load failure with
        // code 100, because the feed view is built from the activity.
        if (null == adFeedList || adFeedList.isEmpty() || activity == null || activity.isFinishing()) {
            String errorMsg = TimeUtil2.now() + "==errorMsg:请求adList为空";
            String temp = "ksSplash: errorTime==" + errorMsg;
            eventListener.onAdError("" + temp, 100, "sdk_kuaishou", adConfig);
            return;
        }
        if (adFeedList.size() > 0) {
            feedAd = adFeedList.get(0);

            AdResult adResult = AdResultFactory.createResult(adConfig, feedAd.getECPM());

            // On a win the ad's own eCPM is the first setBidEcpm argument; the losing branch
            // passes the two values in the opposite order.
            if (adResult.isSuccess()) {

                feedAd.setBidEcpm(feedAd.getECPM(), adResult.getEcpm());


                KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                        .videoSoundEnable(false)
                        .videoAutoPlayType(1)
                        .build();
                feedAd.setVideoPlayConfig(config);
                adView = feedAd.getFeedView(activity);

                eventListener.onAdExpose(adView, "sdk_kuaishou", adConfig, adConfig.getExtra());
                // Only a winning ad gets this object as interaction listener, so the show, click
                // and dislike callbacks above come only from such an ad.
                feedAd.setAdInteractionListener(KsFeedAdWrapper.this);
            } else {

                // The losing branch also reports the result's price as winEcpm through
                // AdExposureFailedReason, and the listener gets code 102 with an empty message.
                feedAd.setBidEcpm(adResult.getEcpm(), feedAd.getECPM());


                AdExposureFailedReason reason = new AdExposureFailedReason();
                reason.winEcpm = adResult.getEcpm();
                feedAd.reportAdExposureFailed(2, reason);

                eventListener.onAdError("", 102, "sdk_kuaishou", adConfig);
            }


        }


    }
}
