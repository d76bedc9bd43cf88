/*
 * Adapts one interstitial ad from the Kuaishou SDK to the app's AdLoader2 and callback interfaces.
 * The constructor initialises the SDK and builds the scene from the position id. loadAd requests
 * ads with this object as load listener, and onInterstitialAdLoad keeps the first ad and settles
 * the bid. showAd then registers this object for interaction events and shows the ad. Load, click,
 * exposure and close events go to the AdCallback3, and video events go to the optional
 * RewardCallback.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.hling.sdk.HlAdClient;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class KuaishouInterstitialAd implements AdLoader2,
        KsInterstitialAd.AdInteractionListener, KsLoadManager.InterstitialAdListener {

    public final KsLoadManager loadManager;
    public AdConfig adInfo;
    public KsInterstitialAd interstitialAd;
    public Activity activity;
    public AdCallback3 listener;
    public final RewardCallback videoListener;
    /**
     * Neither flag is reset in this class, so exposure and click each reach the listener at most
     * once per instance.
     */
    public boolean exposurePending = true; //待执行的曝光上报
    public boolean clickReported = false; //是否已执行点击上报
    public KsScene scene;

    public KuaishouInterstitialAd(Activity activity, final AdConfig adInfo, AdCallback3 listener, RewardCallback videoListener) {
        this.activity = activity;
        this.listener = listener;
        this.videoListener = videoListener;
        this.adInfo = adInfo;

        // A failed SDK init is only logged and construction goes on; the success map entry is
        // written only when init returns normally.
        try {

            SdkInitHelper.initKuaishouSdk(activity, adInfo.appId);

            HlAdClient.initSuccessMap.put(adInfo.appId, true);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Long.parseLong throws NumberFormatException for a non-numeric posId, and this line is
        // outside the try.
        scene = new KsScene.Builder(Long.parseLong(adInfo.posId)).build(); //此id为快手平台的广告位id
        loadManager = KsAdSDK.getLoadManager();
    }

    public void releaseAd() {
        if (interstitialAd != null){
            interstitialAd = null;
        }
    }

    @Override
    public void loadAd() {

        // Without a load manager, the listener gets error code 100 at once instead of a load
        // request.
        if (null != loadManager) {
            loadManager.loadInterstitialAd(scene, this);
        }else {
            listener.onAdError("", 100, "sdk_kuaishou", adInfo);
        }
    }

    @Override
    public void onAdClicked() {
        if (!clickReported) {
            clickReported = true;
            listener.onAdClick(adInfo);
        }
    }

    @Override
    public void onAdClosed() {
        listener.onCloseAd();
        // Dropping the ad makes showAd do nothing until the next successful load.
        releaseAd();
    }

    @Override
    public void onAdShow() {
        if (exposurePending){
            exposurePending = false;
            listener.onAdExposure(adInfo);
        }
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("11111", "===ksError===" +msg);
        listener.onAdError(msg+"", code, "sdk_kuaishou", adInfo);
    }

    @Override
    public void onRequestResult(int adNumber) {

    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
        if (adList != null && adList.size() > 0) {
            // If the activity is null or finishing, the result is dropped with no callback to the
            // listener.
            if (null == activity || activity.isFinishing()){
                return;
            }
            interstitialAd = adList.get(0);
            int ecpm = interstitialAd.getECPM();
            // AdResultFactory decides whether this ecpm wins. On a win, the SDK gets the ad's ecpm
            // and the result price. On a loss, the two values are passed the other way round, the
            // loss is reported to the SDK with the winning price, and the listener gets code 102.
            AdResult adResult = AdResultFactory.computeSize(adInfo, ecpm);
            if (adResult.isWin()) {
                interstitialAd.setBidEcpm(ecpm, adResult.getPrice());
                listener.onAdLoaded(adInfo, "sdk_kuaishou", adResult.getPrice());
            } else {
                interstitialAd.setBidEcpm(adResult.getPrice(), ecpm);
                AdExposureFailedReason reason = new AdExposureFailedReason();
                reason.winEcpm = adResult.getPrice();  // 竞胜ecpm
                interstitialAd.reportAdExposureFailed(2, reason); // 竞价失败上报
                listener.onAdError("", 102, "sdk_kuaishou", adInfo);

            }
        } else {
            listener.onAdError("", 100, "sdk_kuaishou", adInfo);
        }
    }

    @Override
    public void onPageDismiss() {

    }

    @Override
    public void onSkippedAd() {

        if (null != videoListener){
            videoListener.onSkippedVideo();
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if (null != videoListener){
            videoListener.onVideoComplete(adInfo);
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {

    }

    @Override
    public void onVideoPlayStart() {

        if (null != videoListener){
            videoListener.onVideoStart(adInfo);
        }
    }


    @Override
    public void showAd() {

        // The play config uses the builder defaults; nothing is shown if no ad has loaded or the
        // ad was released on close.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .build();

        if(null != interstitialAd){
            interstitialAd.setAdInteractionListener(this);
            interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        }
    }
}
