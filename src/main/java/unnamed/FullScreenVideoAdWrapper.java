/*
 * Wraps one full-screen video ad from the TTAdNative SDK and relays its events to the app's
 * callbacks. The constructor initializes the SDK once per appId and builds the ad loader and slot.
 * loadAd then requests the ad, and onFullScreenVideoAdLoad keeps it and registers this object for
 * its events. showAd works only after that load has succeeded. Exposure is reported once, and a
 * bar click allows it to be reported again.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.hling.core.common.utils.MyUtils;
import com.hling.sdk.HlAdClient;

public class FullScreenVideoAdWrapper implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, AdLoadable {
    public Activity activity;
    public boolean adLoaded;
    public TTAdNative adNative;
    public AdSlot adSlot;
    public final AdCallback3 callback;
    public AdConfig adConfig;
    /**
     * Starts true so the first onAdShow reports an exposure; it is cleared after reporting and set
     * again by onAdVideoBarClick.
     */
    public boolean exposureReady = true;
    /**
     * When true, onAdVideoBarClick forwards nothing and does not re-arm exposure reporting.
     */
    public boolean clickBlocked = false;
    public final RewardCallback rewardListener;
    public TTFullScreenVideoAd fullScreenAd;

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void loadAd() {
        // adNative stays null if SDK setup in the constructor threw, and loading then does
        // nothing.
        TTAdNative tTAdNative = this.adNative;
        if (tTAdNative != null) {
            tTAdNative.loadFullScreenVideoAd(this.adSlot, this);
        }
    }

    @Override
    public void onError(int i, String str) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        this.callback.onAdError("" + str, i, "", this.adConfig);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
        // The config is checked with AdResultFactory before the ad is kept; an invalid result
        // reports error code 102 and discards the loaded ad.
        AdResult result = AdResultFactory.create(this.adConfig, 0);
        if (result.isValid()) {
            this.adLoaded = true;
            this.fullScreenAd = tTFullScreenVideoAd;
            // Registering here routes show, click, close, completion and skip events from this ad
            // back into this wrapper.
            tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(this);
            this.callback.onAdLoaded(this.adConfig, "", result.getValue());
            return;
        }
        this.callback.onAdError("", 102, "", this.adConfig);
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
    }

    @Override
    public void onAdShow() {
        if (this.exposureReady) {
            this.exposureReady = false;
            this.callback.onAdExposure(this.adConfig);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallback3 adCallback3 = this.callback;
        if (adCallback3 != null && !this.clickBlocked) {
            this.exposureReady = true;
            adCallback3.onAdClick(this.adConfig);
        }
    }

    @Override
    public void onAdClose() {
        AdCallback3 adCallback3 = this.callback;
        if (adCallback3 != null) {
            adCallback3.onCloseAd();
        }
    }

    @Override
    public void onVideoComplete() {
        RewardCallback rewardCallback = this.rewardListener;
        if (rewardCallback != null) {
            rewardCallback.onVideoComplete(this.adConfig);
        }
    }

    @Override
    public void onSkippedVideo() {
        RewardCallback rewardCallback = this.rewardListener;
        if (rewardCallback != null) {
            rewardCallback.onSkippedVideo();
        }
    }

    @Override
    public void showAd() {
        TTFullScreenVideoAd tTFullScreenVideoAd = this.fullScreenAd;
        // Skips silently until a load has succeeded; GAME_GIFT_BONUS is the scene tag passed to
        // the SDK.
        if (tTFullScreenVideoAd == null || !this.adLoaded) {
            return;
        }
        tTFullScreenVideoAd.showFullScreenVideoAd(this.activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }

    public FullScreenVideoAdWrapper(Activity activity, AdConfig adConfig, AdCallback3 adCallback3, RewardCallback rewardCallback) {
        this.callback = adCallback3;
        this.rewardListener = rewardCallback;
        this.activity = activity;
        this.adConfig = adConfig;
        try {
            // initSuccessMap is shared by all wrappers, so SDK init runs only when this appId has
            // no entry or a false one.
            Boolean bool = HlAdClient.initSuccessMap.get(adConfig.appId);
            if (bool == null || !bool.booleanValue()) {
                AdSdkManager.init(activity, this.adConfig.appId);
                HlAdClient.initSuccessMap.put(this.adConfig.appId, true);
            }
            this.adNative = AdSdkManager.getAdManager().createAdNative(activity);
            // The accepted image size takes elements 0 and 1 of getScreenSize(activity, true).
            this.adSlot = new AdSlot.Builder().setCodeId(this.adConfig.codeId).setSupportDeepLink(true).setImageAcceptedSize(MyUtils.getScreenSize(activity, true)[0], MyUtils.getScreenSize(activity, true)[1]).build();
        } catch (Exception e) {
            this.callback.onAdError("", 0, "", this.adConfig);
            e.getStackTrace();
        }
    }
}
