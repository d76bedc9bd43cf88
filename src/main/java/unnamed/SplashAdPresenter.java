/*
 * Wraps a splash ad from the ad SDK. The constructor initializes the SDK once per app id,
 * configures the ad and starts loading it, and showAd later puts its view in the container. SDK
 * listener events become AdEventCallback calls: a ready ad is checked against the bid floor, and
 * display and click are each forwarded at most once per show.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.halomobi.ssp.sdk.listener.AdListener;
import com.halomobi.ssp.sdk.normal.HmSplashAd;
import com.hling.core.common.utils.Config;
import com.hling.sdk.HlAdClient;

public class SplashAdPresenter  implements ShowableAd, AdListener {

    public final HmSplashAd splashAd;
    public final ViewGroup container;
    public final Activity activity;
    public final AdEventCallback callback;
    public final AdConfig adInfo;
    public boolean canReportExpose = true;
    public boolean clicked = false;

    public SplashAdPresenter(Activity activity, AdConfig adInfo, ViewGroup container, AdEventCallback callback) {
        this.activity = activity;
        Boolean success = HlAdClient.initSuccessMap.get(Config.mAppId);
        // A failed init leaves the map entry unset, so the next construction tries again.
        if (success == null || !success) {
            try {
                SdkInitHelper.init();
                HlAdClient.initSuccessMap.put(Config.mAppId,true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.container = container;
        this.callback = callback;
        this.adInfo = adInfo;

        splashAd = new HmSplashAd(activity, null, adInfo.adId);
        splashAd.setIsJumpTargetWhenFail(true); //请求广告失败时是否跳过广告
        splashAd.setAutoCloseTime(5000); //申明广告自创建到自动关闭的时间，即广告默认展示为5秒
        splashAd.showCountDown(true); //申明广告展示倒计时信息
        splashAd.setShowAdTime(5000); //参数为设置广告默认展示时间，即该广告展示时间（单位：毫秒）
        splashAd.setHjAdListener(this);
        splashAd.loadAd();
        HlAdClient.containApiMap.put(adInfo.adId,true);
    }

    @Override public void showAd() {
        // Reset so the next display and click of this show are forwarded again.
        canReportExpose = true;
        clicked = false;

        HmSplashAd.SplashAdView splashAdView = (HmSplashAd.SplashAdView) splashAd.getAdView();
        splashAdView.showAdView();
        container.addView(splashAdView);
    }

    @Override
    public void onAdReady() {
        int ecpmNew = splashAd.getEcpm();
        // An ecpm below the floor fails with code 102 and the floor as text: floor 50 and ecpm 30
        // gives onAdFailed with 50; an ecpm of 50 or more is reported as a bid win.
        if (ecpmNew < adInfo.bidFloor) {
            callback.onAdFailed(adInfo.bidFloor + "", 102, "api", adInfo);
        } else {
            callback.onAdBidWin(adInfo, "api", ecpmNew);
        }
    }

    @Override
    public void onDisplayAd() {
        if (canReportExpose) {
            canReportExpose = false;
            callback.onAdLoaded(adInfo);
        }
    }

    @Override
    public void onAdError(String msg, int code) {
        // The error is first sent to statistics with the current time, then passed to the callback
        // with an api prefix.
        String errorMsg = "apiSplash: errorTime==" + TimeUtil2.getCurrentTime() + "==errorMsg:" + msg
                + "==errorCode==" + code;
        StatisticsManager.getInstance().reportEvent(adInfo, "error", "",
                StatisticsManager.getInstance().getRequestId(), errorMsg);
        callback.onAdFailed("api" + ":" + msg, code, "api", adInfo);
    }

    @Override
    public void onClickAd(int i) {
        if (!clicked) {
            clicked = true;
            callback.onAdShown(adInfo);
        }
    }

    @Override
    public void onCloseAd(int i) {
        callback.onCloseAd();
    }
}
