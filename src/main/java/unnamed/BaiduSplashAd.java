/*
 * Wraps one Baidu splash ad slot and turns its SDK callbacks into SplashCallback calls. The
 * constructor initializes the SDK for the app id if not done yet, then starts loading. onADLoaded
 * compares the returned eCPM against the slot configuration through AdResultFactory and reports
 * success with a price or failure code 102. showAd renders into the container; flags make show and
 * click reports fire once per showAd call.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.hling.sdk.HlAdClient;

public class BaiduSplashAd implements SplashInteractionListener, SplashPresenter {

    public Activity activity;
    public SplashCallback callback;
    public ViewGroup container;
    public SplashAd splashAd;
    public AdConfig adInfo;
    /**
     * Set by showAd and cleared on the first onAdPresent, so repeated present callbacks report a
     * single show.
     */
    public boolean firstPresent = true;
    public boolean clicked = false;
    public BaiduSplashAd(final Activity activity, final AdConfig adInfo, final ViewGroup container, final SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.container = container;
        this.adInfo = adInfo;
        // Initialization state is shared per app id in HlAdClient's map; a failed init is only
        // printed, and the load below still proceeds.
        Boolean b = HlAdClient.initSuccessMap.get(adInfo.appId);
        if (b==null||!b) {
            try {
                SdkInitHelper.initBaiduSdk(adInfo.appId);
                HlAdClient.initSuccessMap.put(adInfo.appId, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Extras ask the SDK to fetch the ad with a 5000 ms timeout.
        RequestParameters.Builder requestParameterBuilder = new RequestParameters.Builder()
                .addExtra("fetchAd", "true")
                .addExtra("timeout", "5000");
        RequestParameters requestParameters = requestParameterBuilder.build();

        this.splashAd = new SplashAd(this.activity, adInfo.slotId, requestParameters, this);
        this.splashAd.setBidFloor(adInfo.bidFloor);
        this.splashAd.load();
    }

    @Override
    public void showAd() {
        // Resets the once-only flags so each show can report its own show and click.
        firstPresent = true;
        clicked = false;
        if (null != this.splashAd) {
            splashAd.show(container);
        }
    }

    @Override
    public void onADLoaded() {
        // An empty eCPM level leaves ecpm at 0 for the evaluation below.
        String s = splashAd.getECPMLevel();
        int ecpm = 0;
        if (!TextUtils.isEmpty(s)) {
            try {
                ecpm = Integer.parseInt(s);
            } catch (Exception e) {
                callback.onAdFailed("", 102, "sdk_baidu", adInfo);
            }
        }
        // The win decision and the price reported on success both come from AdResultFactory, not
        // from the raw eCPM.
        AdResult adResult = AdResultFactory.evaluate(adInfo, ecpm);
        if (adResult.isWin()) {
            callback.onAdSuccess(adInfo, "sdk_baidu", adResult.getPrice());
        } else {
            callback.onAdFailed("", 102, "sdk_baidu", adInfo);
        }
    }

    @Override
    public void onAdPresent() {
        if (firstPresent) {
            firstPresent = false;
            callback.onAdShow(adInfo);
        }
    }

    @Override
    public void onAdCacheSuccess() {

    }

    @Override
    public void onAdCacheFailed() {

    }

    @Override
    public void onLpClosed() {

    }

    @Override
    public void onAdFailed(String errorMsg) {
        // Failures are both sent to statistics with a timestamp and passed on to the callback with
        // code 0.
        String errorInfo = "bdSplash: errorTime==" + TimeUtil2.currentTime()
                + "==errorMsg:" + errorMsg;
        StatisticsManager.getInstance().reportWithMessage(adInfo, "error", "", StatisticsManager.getInstance().getSplashType(), errorInfo);
        callback.onAdFailed("" + errorMsg, 0, "sdk_baidu", adInfo);
    }

    @Override
    public void onAdDismissed() {
        callback.onCloseAd();
    }

    @Override
    public void onAdClick() {
        // Only the first click since the last showAd is forwarded.
        if (!clicked) {
            clicked = true;
            callback.onAdClick(adInfo);
        }
    }

}
