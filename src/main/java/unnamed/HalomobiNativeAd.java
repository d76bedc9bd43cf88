/*
 * Wraps an HmNativeAd as an ApiNativeAdSource. The constructor initializes the ad SDK once per app
 * id, tracked in HlAdClient.initSuccessMap, creates the ad and marks its id in containApiMap.
 * loadAd resets the per-load flags and requests an ad with this object as listener. The SDK's
 * callbacks then return here and go on to the AdEventListener, the load result checked against the
 * configured floor price, with at most one click and one show reported per load.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.halomobi.ssp.sdk.listener.NativeAdListener;
import com.halomobi.ssp.sdk.listener.NativeEventListener;
import com.halomobi.ssp.sdk.listener.NativeResponse;
import com.halomobi.ssp.sdk.normal.HmNativeAd;
import com.hling.core.common.utils.Config;
import com.hling.sdk.HlAdClient;

import java.util.List;

public class HalomobiNativeAd implements NativeAdListener, NativeEventListener, ApiNativeAdSource {

    public final HmNativeAd nativeAd;
    public final AdEventListener listener;
    public final AdConfig adInfo;
    public boolean showable = true;
    public boolean clicked = false;
    public View adView;

    public HalomobiNativeAd(Activity activity, AdConfig adInfo, int maxHeight, AdEventListener listener) {
        Boolean initialized = HlAdClient.initSuccessMap.get(Config.mAppId);

        // A missing or false entry triggers init; if init throws, the exception is only printed,
        // the flag stays unset, and the next construction tries again.
        if (initialized == null || !initialized) {
            try {
                SdkInitHelper.initHalomobi();
                HlAdClient.initSuccessMap.put(Config.mAppId, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.adInfo = adInfo;
        this.listener = listener;

        nativeAd = new HmNativeAd(activity, adInfo.adId, maxHeight);
        HlAdClient.containApiMap.put(adInfo.adId, true);

    }

    @Override
    public void loadAd() {
        // Resetting both flags lets a reloaded ad report one click and one show again.
        clicked = false;
        showable = true;
        nativeAd.requestAd(this);
    }

    @Override
    public void onAdClick() {
        if (listener != null && !clicked) {
            clicked = true;
            listener.onClicked(adView, adInfo);
        }
    }

    @Override
    public void onAdClose() {
        listener.onADClose(adView);
    }

    @Override
    public void onAdError(String s, int i) {
        String errorMsg = "apiNative: errorTime==" + TimeUtil2.getCurrentTime() + "==errorMsg:" + s + "==errorCode==" + i;
        StatisticsManager.getInstance().reportMessage(adInfo, "error", "", StatisticsManager.getInstance().getCommonParams(), errorMsg);
        listener.onFailed("api:" + s, i, "api", adInfo);
    }

    @Override
    public void onAdReach(List<NativeResponse> list, View view) {
        // The first response's price replaces the ad's own getEcpm; e.g. with floorPrice 100 a
        // price of 80 fails with code 102 and the floor as message, while 120 loads.
        int realECPM = nativeAd.getEcpm();
        if (!list.isEmpty()) {
            realECPM = list.get(0).getPrice();
        }
        if (realECPM < adInfo.floorPrice) {
            listener.onFailed("" + adInfo.floorPrice, 102, "api", adInfo);
        } else {
            // adView is kept so the later click, show and close callbacks pass the same view.
            adView = view;
            listener.onLoaded(view, "api", adInfo, realECPM);
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null && showable) {
            showable = false;
            listener.onShown(adView, "api", adInfo);
        }
    }

    @Override
    public void release() {

    }
}
