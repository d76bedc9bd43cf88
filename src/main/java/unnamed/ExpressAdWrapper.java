/*
 * Adapts an SDK express ad to HlNativeAdInfo and forwards its render, show, click and dislike
 * events to an AdEventListener, together with the AdConfig. bindAdListener registers this object
 * as the ad's interaction listener, so it should run before render for the render results to
 * arrive here. The clicked and shouldReportShow flags make each wrapper report a click at most
 * once and an exposure at most once.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hling.sdk.listener.HlNativeAdInfo;

public class ExpressAdWrapper implements TTNativeExpressAd.ExpressAdInteractionListener, HlNativeAdInfo {
    public AdEventListener callback;
    public TTNativeExpressAd expressAd;
    public View adView;
    public boolean shouldReportShow = true;
    public boolean clicked = false;
    public AdConfig adListener;
    public int slotType;

    public ExpressAdWrapper(TTNativeExpressAd expressAd, AdConfig adListener, AdEventListener callback, int type) {
        this.expressAd = expressAd;
        this.adListener = adListener;
        this.callback = callback;
        this.slotType = type;
    }

    @Override
    public void bindAdListener() {

        expressAd.setExpressInteractionListener(ExpressAdWrapper.this);
    }

    @Override
    public void render() {
        if (expressAd != null) {
            expressAd.render();
        }
    }

    @Override
    public void onAdClicked(View view, int i) {

        if (!clicked) {
            clicked = true;
            callback.onAdClick(view, adListener);
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        // Stored before the once-only check, so every show updates it and the dislike close
        // receives the latest shown view; it stays null if onAdShow never fired.
        adView = view;
        if (shouldReportShow) {
            shouldReportShow = false;
            callback.onAdExposed(view, "", adListener);
        }

    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        callback.onAdFailed(s, i, "", adListener);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // slotType from the constructor is passed through unchanged.
        callback.onAdRendered(view, "", adListener, slotType);
    }

    @Override
    public void bindDislike(Activity activity) {
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // A close is logged as an ad_close report event before the listener hears about
                // it.
                StatisticsManager.getInstance().reportEvent(adListener, "report", "ad_close", StatisticsManager.getInstance().getCommonParams());
                callback.onADClose(adView);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
